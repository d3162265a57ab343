/*
 * Keeps the dispatcher that forwarded results run on.
 */
package unnamed;

public final class ResultForwarder {
    public final ExecutorDispatcher executor;

    public ResultForwarder(ExecutorDispatcher executor) {
        this.executor = executor;
    }
}
