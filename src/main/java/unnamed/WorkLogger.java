/*
 * Process-wide singleton logger whose mutable minLevel starts at Log.INFO.
 */
package unnamed;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    public int minLevel = Log.INFO;

    public static WorkLogger get() {
        return INSTANCE;
    }
}
