// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

public final class l43 {
    public static final Object[] b = {"configuration"};
    public final l43 a = this;
    public Object value;

    public void setValue(Object owner, Object property, Object value) {
        this.value = value;
    }
}
