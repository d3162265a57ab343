/*
 * Service interface with no members; DefaultProvidedService implements it.
 */
package unnamed;

public interface ProvidedService {
}
