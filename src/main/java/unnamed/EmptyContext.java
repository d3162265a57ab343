/*
 * Single shared instance standing for an empty context, as FlowSource takes.
 */
package unnamed;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
