/*
 * Builds, but does not throw, an exception naming the iterator's next element, which it consumes.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorErrors {
    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        return new IllegalArgumentException("unexpected element: " + iterator.next());
    }
}
