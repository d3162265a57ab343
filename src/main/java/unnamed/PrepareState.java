/*
 * Marker interface with no members for preparation states.
 */
package unnamed;

public interface PrepareState {
}
