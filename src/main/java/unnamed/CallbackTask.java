/*
 * Delivers one redirect, its details and new URL, to the callback held by a CallbackExecutor, on
 * whichever thread runs it.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final CallbackExecutor callbackExecutor;
    public final ResponseDetails details;
    public final String url;

    /**
     * kind is not stored.
     */
    public CallbackTask(CallbackExecutor callbackExecutor, ResponseDetails details, String url, byte kind) {
        this.callbackExecutor = callbackExecutor;
        this.details = details;
        this.url = url;
    }

    @Override
    public void run() {
        callbackExecutor.callback.onRedirectReceived(details, url);
    }
}
