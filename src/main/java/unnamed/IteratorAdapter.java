/*
 * Exposes one iterator as an Iterable; every iterator() call returns that same iterator, so it can
 * be walked only once.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorAdapter implements Iterable {
    private final Iterator iterator;

    public IteratorAdapter(Iterator iterator, byte kind) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
