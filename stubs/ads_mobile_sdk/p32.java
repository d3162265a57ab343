// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p32 {
    public final FrameLayout c;
    public final AtomicBoolean d = new AtomicBoolean();

    public p32(FrameLayout c) {
        this.c = c;
    }
}
