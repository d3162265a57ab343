/*
 * Wraps a platform NetworkRequest, with a fixed TAG string for logging.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestHolder {
    public static final String TAG = "NetworkRequestCompat";
    public final NetworkRequest request;

    public NetworkRequestHolder(NetworkRequest request) {
        this.request = request;
    }
}
