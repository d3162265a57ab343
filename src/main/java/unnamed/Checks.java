/*
 * Throws IllegalStateException with the given message and never returns normally.
 */
package unnamed;

public abstract class Checks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
