/*
 * Sends one UTF-8 JSON body to the static serverUrl and returns the status code together with the
 * response text.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/** The game server's client: one JSON POST to serverUrl, answered with the status and the body. */
public class PurchaseVerifier {
    public static final List invalidReasons = Arrays.asList("not_purchased", "refunded", "invalid_token");
    /**
     * Set once by MainActivity from resources; sendRequest fails with MalformedURLException while
     * it is still null.
     */
    public static String serverUrl;
    public final String packageName;
    public final Handler mainHandler;

    public PurchaseVerifier(String packageName, Handler mainHandler) {
        this.packageName = packageName;
        this.mainHandler = mainHandler;
    }

    public static ResponsePair sendRequest(String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            // Enabling output makes HttpURLConnection send the body as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream output = connection.getOutputStream()) {
                output.write(body.getBytes(CharsetHolder.UTF_8));
            }
            int status = connection.getResponseCode();
            // A status of 400 or above reads the error stream, so callers still get the server's
            // error body; that stream may be null, which gives null text.
            InputStream input = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new ResponsePair(status, input == null ? null : new String(input.readAllBytes(), CharsetHolder.UTF_8));
        } finally {
            // Runs even when writing or reading throws; the IOException still goes to the caller.
            connection.disconnect();
        }
    }
}
