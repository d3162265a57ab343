/*
 * Empty holder; the kind byte passed to the constructor is discarded.
 */
package unnamed;

public final class ConfigEntry {
    public ConfigEntry(byte kind) {
    }
}
