/*
 * Throws IndexOutOfBoundsException with the given message and never returns.
 */
package unnamed;

public abstract class IndexErrors {
    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
