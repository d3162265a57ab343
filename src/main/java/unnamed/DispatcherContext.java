/*
 * Scope wrapper whose only member is the dispatcher that launch sends work to.
 */
package unnamed;

public final class DispatcherContext {
    public final ExecutorDispatcher dispatcher;

    public DispatcherContext(ExecutorDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
