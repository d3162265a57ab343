/*
 * Holds one settable future that callers complete or fail later.
 */
package unnamed;

public final class AsyncJob {
    public final SettableResultImpl future = new SettableResultImpl();
}
