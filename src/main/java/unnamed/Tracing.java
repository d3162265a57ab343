/*
 * Opens a named android.os.Trace section, which must be ended on the same thread.
 */
package unnamed;

import android.os.Trace;

public abstract class Tracing {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
