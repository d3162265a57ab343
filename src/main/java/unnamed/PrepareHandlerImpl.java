/*
 * Implementation of the PrepareHandler marker, with no members.
 */
package unnamed;

public final class PrepareHandlerImpl implements PrepareHandler {
}
