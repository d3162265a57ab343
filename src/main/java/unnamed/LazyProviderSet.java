/*
 * Providers still pending, plus the set of values they were resolved to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class LazyProviderSet {
    public final ArrayList pendingProviders = new ArrayList<>();
    public Set resolvedValues;
}
