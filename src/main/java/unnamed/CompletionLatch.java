/*
 * One-shot latch: threads waiting in await are released by the first markDone.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CompletionLatch extends CountDownLatch {
    public CompletionLatch() {
        super(1);
    }

    public void markDone() {
        countDown();
    }
}
