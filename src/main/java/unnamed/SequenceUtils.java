/*
 * Copies a sequence into a new list through CollectionUtils.toList.
 */
package unnamed;

import java.util.List;

public abstract class SequenceUtils {
    public static List toList(Iterable sequence) {
        return CollectionUtils.toList(sequence);
    }
}
