/*
 * Holds one request's mutable current URL, its callback executor and its upload source.
 * runOnExecutor wraps each task in a kind-11 TaskDispatcher carrying the given name before handing
 * it to the executor, so every such task runs through that dispatcher rather than directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class UrlRequestImpl {
    public final CallbackExecutor callbackExecutor;
    public final Executor executor;
    public final UploadSource uploadSource;
    public String currentUrl;

    public UrlRequestImpl(String url, CallbackExecutor callbackExecutor, Executor executor, UploadSource uploadSource) {
        this.currentUrl = url;
        this.callbackExecutor = callbackExecutor;
        this.executor = executor;
        this.uploadSource = uploadSource;
    }

    public void runOnExecutor(Runnable task, String name) {
        executor.execute(new TaskDispatcher(name, task, (byte) 11));
    }
}
