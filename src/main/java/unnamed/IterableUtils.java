/*
 * Linear search and string joining over any Iterable, each walking the items once in iteration
 * order.
 */
package unnamed;

import java.util.Objects;

public abstract class IterableUtils {
    /**
     * Objects.equals lets a null element match a null item; the loop stops at the first match.
     */
    public static boolean contains(Iterable items, Object element) {
        for (Object item : items) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    // Each set bit of mask takes the default for its parameter: 1 separator, 2 prefix, 4 postfix,
    // 8 limit, 16 truncated.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        // Example with the default separator and marker and a limit of 2: items a, b, c give "a,
        // b, ..."; the separator comes before the marker.
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (count > 0) builder.append(separator);
            // A limit of 0 gives only the marker when there are items; empty items give just
            // prefix plus postfix.
            if (limit >= 0 && count == limit) {
                builder.append(truncated);
                break;
            }
            builder.append(item);
            count++;
        }
        return builder.append(postfix).toString();
    }
}
