// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

public final class wu2 {
    public static final String r = "r";
    public static final String n = "n";
    public static final String p = "p";
}
