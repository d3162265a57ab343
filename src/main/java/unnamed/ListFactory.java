/*
 * listOf returns a fixed-size view backed by the array; arrayListOf copies the elements into a
 * growable ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ListFactory {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
