/*
 * Fixed-size, read-only list over an array; AbstractList makes add, set and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

public final class FrozenListView extends AbstractList {
    private final Object[] elements;

    public FrozenListView(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
