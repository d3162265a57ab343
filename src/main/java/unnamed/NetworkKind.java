/*
 * Whether work needs no network or any connected one.
 */
package unnamed;

public enum NetworkKind {
    NOT_REQUIRED, CONNECTED
}
