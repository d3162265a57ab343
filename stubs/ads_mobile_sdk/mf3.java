// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import android.view.InputEvent;

public class mf3 {
    public void b(InputEvent event) {
    }
}
