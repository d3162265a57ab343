// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CompletableResult extends CompletableFuture<Object> {
}
