/*
 * Marker interface with no members, implemented by PrepareHandlerImpl.
 */
package unnamed;

public interface PrepareHandler {
}
