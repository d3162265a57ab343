/*
 * Logs an uncaught exception with its thread name and full stack trace at the given priority under
 * tag CrashReporter.
 */
package unnamed;

import android.util.Log;

public final class CrashReporter {
    public void report(CrashedThread crashed, int priority) {
        Log.println(priority, "CrashReporter", "Uncaught exception in " + crashed.thread.getName() + ": "
                + Log.getStackTraceString(crashed.error));
    }
}
