/*
 * Removes and returns the last element; an empty list fails on index -1.
 */
package unnamed;

import java.util.List;

public abstract class ListOps {
    public static Object removeLast(List list) {
        return list.remove(list.size() - 1);
    }
}
