// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import java.util.concurrent.ThreadFactory;

public final class fr3 implements ThreadFactory {
    private final String name;

    public fr3(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
