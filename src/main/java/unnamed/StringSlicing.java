/*
 * Returns at most the first count characters, so take(3, "ab") gives "ab"; a negative count
 * throws.
 */
package unnamed;

public abstract class StringSlicing {
    public static String take(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }
}
