// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

public class ny3 {
    public final y9 c = new y9();

    public uu2 a(uu2 request) throws ly3 {
        return request;
    }
}
