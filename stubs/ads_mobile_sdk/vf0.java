// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import unnamed.ValueProvider;

public final class vf0 {
    public final ValueProvider d;
    public final ValueProvider J0;
    public final ValueProvider q3;

    public vf0() {
        ja1 settings = new ja1();
        l43 configuration = new l43();
        cm1 starter = new cm1();
        d = () -> settings;
        J0 = () -> configuration;
        q3 = () -> starter;
    }
}
