/*
 * Logs warnings and errors under the shared tag KDR.
 */
package unnamed;

import android.util.Log;

public abstract class SdkLog {
    public static void logWarning(String message) {
        Log.w("KDR", message);
    }

    public static void logError(String message) {
        Log.e("KDR", message);
    }
}
