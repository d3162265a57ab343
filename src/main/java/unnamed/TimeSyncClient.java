/*
 * Extends PurchaseVerifier to reuse its constructor and expose its static sendRequest; any
 * IOException reaches the caller unchanged.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;

public final class TimeSyncClient extends PurchaseVerifier {
    public TimeSyncClient(String packageName, Handler mainHandler) {
        super(packageName, mainHandler);
    }

    public static ResultPair request(String body) throws IOException {
        return sendRequest(body);
    }
}
