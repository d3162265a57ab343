/*
 * Constructor accepts a kind byte and discards it; holds no state.
 */
package unnamed;

public final class TaggedHandler {
    public TaggedHandler(byte kind) {
    }
}
