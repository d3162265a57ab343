/*
 * Iterable that asks its source for a fresh iterator on each call, so each walk starts anew.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSequence implements Iterable {
    private final Iterable source;

    public IteratorSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
