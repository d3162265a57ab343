/*
 * Builds the PROVIDERS list once at class load from a fixed array holding one
 * DefaultProvidedService. The iterator is adapted into a sequence and collected into a list. A
 * failure while creating the array is rethrown as ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final Collection PROVIDERS;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ProvidedService[]{new DefaultProvidedService()}).iterator();
        }
        catch(Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        iterator.getClass();
        IteratorAdapter adapter = new IteratorAdapter(iterator, ((byte)2));
        PROVIDERS = SequenceUtils.toList(new IteratorSequence(adapter));
    }
}
