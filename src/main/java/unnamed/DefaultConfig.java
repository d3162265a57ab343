/*
 * Holds one shared ConfigEntry, created once when the class loads.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ConfigEntry DEFAULT;

    static {
        DEFAULT = new ConfigEntry(((byte)24));
    }
}
