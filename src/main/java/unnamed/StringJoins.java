/*
 * Wraps an int in a prefix and a suffix, or only a prefix, so 7 with "[" and "]" gives "[7]".
 */
package unnamed;

public abstract class StringJoins {
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
