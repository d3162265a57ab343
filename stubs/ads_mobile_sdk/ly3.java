// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

public final class ly3 extends Exception {
    public final int a;

    public ly3(int a) {
        this.a = a;
    }
}
