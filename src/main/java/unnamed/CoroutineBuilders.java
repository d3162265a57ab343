/*
 * launch hands block to the scope's dispatcher; context, start and mask are ignored.
 */
package unnamed;

public abstract class CoroutineBuilders {
    public static void launch(DispatcherContext scope, Object context, Object start, Runnable block, int mask) {
        scope.dispatcher.dispatch(block);
    }
}
