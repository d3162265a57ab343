// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

public final class uu2 {
    public final uu2 a = this;
    private final String version;

    public uu2(String version) {
        this.version = version;
    }

    public String y() {
        return version;
    }
}
