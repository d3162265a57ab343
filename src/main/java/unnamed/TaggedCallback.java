/*
 * Empty holder whose constructor takes a kind byte and keeps nothing.
 */
package unnamed;

public final class TaggedCallback {
    public TaggedCallback(byte kind) {
    }
}
