// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import android.app.Application;
import android.content.Context;

public final class ad2 {
    public ad2(Context context, Application application, byte kind) {
    }

    public Object invoke() {
        return new vf0();
    }
}
