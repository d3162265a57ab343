/*
 * Runnable that completes a PendingResult with a ResultForwarder as its value.
 */
package unnamed;

/** Resumes the pending result with the forwarder, on the forwarder's executor. */
public final class ForwardingTask implements Runnable {
    public final PendingResult result;
    public final ResultForwarder forwarder;

    public ForwardingTask(PendingResult result, ResultForwarder forwarder) {
        this.result = result;
        this.forwarder = forwarder;
    }

    @Override
    public void run() {
        // If the result is already done, complete leaves it unchanged and returns false.
        result.complete(forwarder);
    }
}
