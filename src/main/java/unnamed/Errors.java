/*
 * Throwing helpers, a NullPointerException with a message or a bare IllegalStateException; neither
 * returns.
 */
package unnamed;

public abstract class Errors {
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void raise() {
        throw new IllegalStateException();
    }
}
