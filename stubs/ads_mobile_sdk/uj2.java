// Stand-in for a class of the ads SDK (obfuscated name kept); no ad is fetched or drawn.
package ads_mobile_sdk;

import java.util.concurrent.CompletableFuture;

public final class uj2 extends CompletableFuture<Object> {
    public uj2(Throwable error) {
        completeExceptionally(error);
    }
}
