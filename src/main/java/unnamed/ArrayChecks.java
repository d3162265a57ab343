/*
 * Throws NullPointerException naming the first null index among the first length elements.
 */
package unnamed;

public abstract class ArrayChecks {
    public static void checkElementsNotNull(int length, Object[] elements) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
