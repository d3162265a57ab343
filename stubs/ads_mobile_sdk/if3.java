// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class if3 {
    public final ny3 a;
    public final AtomicReference<String> h = new AtomicReference<>();

    public if3(ny3 a) {
        this.a = a;
    }
}
