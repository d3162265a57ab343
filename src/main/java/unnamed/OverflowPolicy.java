/*
 * Buffer overflow policy for flows; only SUSPEND exists.
 */
package unnamed;

public enum OverflowPolicy {
    SUSPEND
}
