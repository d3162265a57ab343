// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

import android.content.Context;

public final class AdsSdkInitializer {
    public static final RegexMatcher PATTERN = new RegexMatcher("ca-app-pub-\\d+~\\d+");
    public final Context context;
    public volatile boolean initialized;
    public String appId;

    public AdsSdkInitializer(Context context) {
        this.context = context;
    }

    public void process(String appId, Object listener) {
        if (PATTERN.matches(appId)) {
            this.appId = appId;
        } else {
            SdkLog.logError("Invalid application ID: " + appId);
        }
    }
}
