// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import java.util.concurrent.Executor;

public final class iz0 {
    public final Executor c;

    public iz0(Executor c) {
        this.c = c;
    }
}
