/*
 * Joins any number of strings end to end, with an empty separator.
 */
package unnamed;

public abstract class StringBuilding {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
