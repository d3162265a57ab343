/*
 * Marker interface with no members, implemented by PrepareResultImpl.
 */
package unnamed;

public interface PrepareResult {
}
