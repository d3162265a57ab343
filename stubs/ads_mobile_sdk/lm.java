// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import android.app.Application;

/** The SDK's background setup; the stand-in has nothing to set up. */
public final class lm implements Runnable {
    public lm(Application application, Object continuation, byte kind) {
    }

    @Override
    public void run() {
    }
}
