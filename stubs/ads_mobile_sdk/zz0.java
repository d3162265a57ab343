// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class zz0 {
    public static final AtomicBoolean d = new AtomicBoolean();
    public static final fa b = new fa();
}
