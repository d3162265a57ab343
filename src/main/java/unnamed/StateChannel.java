/*
 * Unbounded queue of constraint states; trySend enqueues without blocking, and a null state
 * throws.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class StateChannel extends LinkedBlockingQueue<ConstraintState> {
    public boolean trySend(ConstraintState state) {
        return offer(state);
    }
}
