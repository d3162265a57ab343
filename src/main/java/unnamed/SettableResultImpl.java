/*
 * SettableResult built on CompletableFuture; only the first set or setException takes effect, and
 * later calls return false.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class SettableResultImpl extends CompletableFuture<Object> implements SettableResult {
    @Override
    public boolean set(Object value) {
        return complete(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
