// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/** Reports timed events by code; the stand-in keeps the codes. */
public final class y9 {
    public final y9 a = this;
    public final List<Integer> codes = new ArrayList<>();

    public void a(int code, long elapsedMillis, Object detail, Object extra) {
        codes.add(code);
    }

    public void a(int code, long elapsedMillis, Throwable error) {
        a(code, elapsedMillis, error, null);
    }
}
