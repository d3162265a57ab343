// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

public final class fa {
    public Object a;
}
