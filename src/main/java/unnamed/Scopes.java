/*
 * createScope returns the given context itself; no new scope object is made.
 */
package unnamed;

public abstract class Scopes {
    public static DispatcherContext createScope(DispatcherContext context) {
        return context;
    }
}
