// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import unnamed.ExecutorRegistry;

public final class f01 {
    public static final ExecutorRegistry a = new ExecutorRegistry();
}
