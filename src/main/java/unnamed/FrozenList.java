/*
 * Copies the first length elements into a new list view, so later changes to the array don't show.
 */
package unnamed;

import java.util.Arrays;

public abstract class FrozenList {
    public static FrozenListView fromArray(int length, Object[] elements) {
        return new FrozenListView(Arrays.copyOf(elements, length));
    }
}
