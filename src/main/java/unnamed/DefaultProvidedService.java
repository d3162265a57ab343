/*
 * Default implementation of ProvidedService, with no members.
 */
package unnamed;

public final class DefaultProvidedService implements ProvidedService {
}
