/*
 * Pairs an executor with a redirect callback for tasks such as CallbackTask.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs the caller's callback on the caller's executor. */
public final class CallbackExecutor {
    public final Executor executor;
    public final RequestCallback callback;

    public CallbackExecutor(Executor executor, RequestCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * name is ignored; the task runs wherever and whenever the executor puts it.
     */
    public void execute(Runnable task, String name) {
        executor.execute(task);
    }
}
