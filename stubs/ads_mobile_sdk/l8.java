// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import unnamed.InitializationCallback;

public final class l8 implements Runnable {
    public final cm1 starter;
    public final InitializationCallback callback;

    public l8(cm1 starter, InitializationCallback callback, Object continuation, byte kind) {
        this.starter = starter;
        this.callback = callback;
    }

    @Override
    public void run() {
        starter.a(callback);
    }
}
