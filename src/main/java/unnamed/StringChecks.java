/*
 * Reports whether text is empty or only whitespace; null text throws NullPointerException.
 */
package unnamed;

public abstract class StringChecks {
    public static boolean isBlank(String text) {
        return text.isBlank();
    }
}
