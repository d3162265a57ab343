/*
 * JavaScript bridge exposed to the page as Android. Share, purchase verification and server-time
 * requests go to the background executor, and saves go to the store. Answers return to the page as
 * script calls through ScriptRunner.
 */
package unnamed;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/** The page's bridge: each method starts one of the app's jobs off the main thread. */
public final class ShareSource {
    public final ActivityHolder activityHolder;
    public final ScriptRunner scriptRunner;
    public final TimeSyncClient client;
    public final JsonFileStore store;
    public final Executor executor;

    public ShareSource(ActivityHolder activityHolder, ScriptRunner scriptRunner, TimeSyncClient client, JsonFileStore store,
            Executor executor) {
        this.activityHolder = activityHolder;
        this.scriptRunner = scriptRunner;
        this.client = client;
        this.store = store;
        this.executor = executor;
    }

    @JavascriptInterface
    public void share(String title, String text, String link, String pngBase64) {
        // Null or empty text means no image; malformed Base64 makes decode throw before any task
        // is queued.
        byte[] image = pngBase64 == null || pngBase64.isEmpty() ? null : Base64.decode(pngBase64, Base64.DEFAULT);
        executor.execute(new ShareOrVerifyTask(this, title, text, link, image, (byte) 0));
    }

    @JavascriptInterface
    public void verifyPurchase(String productId, String purchaseToken, String orderId) {
        // quote turns both values into JSON string literals, so quote marks in an id or result
        // cannot break the generated call.
        VerificationCallback callback = result -> scriptRunner.run(
                "onPurchaseVerified(" + JSONObject.quote(productId) + "," + JSONObject.quote(result.toString()) + ")");
        executor.execute(new ShareOrVerifyTask(client, productId, purchaseToken, orderId, callback, (byte) 1));
    }

    @JavascriptInterface
    public void serverTime() {
        // time is inserted unquoted, so its text must already be a valid JavaScript literal such
        // as a number.
        TimeCallback callback = time -> scriptRunner.run("onServerTime(" + time + ")");
        executor.execute(new TaskDispatcher(client, callback, (byte) 17));
    }

    @JavascriptInterface
    public void save(String key, String json) {
        // Runs on the calling thread; the store schedules the file work itself.
        store.write(key, json);
    }
}
