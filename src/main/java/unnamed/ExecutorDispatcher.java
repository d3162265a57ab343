/*
 * Dispatcher that runs each task on the wrapped executor, so threading and ordering are whatever
 * that executor gives.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Runnable task) {
        executor.execute(task);
    }
}
