/*
 * Copies iterables into new lists and takes a prefix of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectionUtils {
    public static List toList(Iterable items) {
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * A count above the size is clamped, so 5 of 3 items gives all 3; a negative count makes
     * subList throw.
     */
    public static List take(Iterable items, int count) {
        List list = toList(items);
        return list.subList(0, Math.min(count, list.size()));
    }
}
