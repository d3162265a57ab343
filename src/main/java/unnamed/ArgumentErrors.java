/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed;

public abstract class ArgumentErrors {
    public static void invalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
