/*
 * Handler type with no members, held by SingleProviderSlot.
 */
package unnamed;

public final class ProviderHandler {
}
