/*
 * Formats template with args through String.format, using the default locale.
 */
package unnamed;

public abstract class Helpers {
    public static String format(String template, Object[] args) {
        return String.format(template, args);
    }
}
