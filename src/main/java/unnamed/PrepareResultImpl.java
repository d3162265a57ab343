/*
 * Implementation of the PrepareResult marker, with no members.
 */
package unnamed;

public final class PrepareResultImpl implements PrepareResult {
}
