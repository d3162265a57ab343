/*
 * Throws IndexOutOfBoundsException whose message joins first, firstValue, second and secondValue,
 * then a closing parenthesis.
 */
package unnamed;

public abstract class RangeErrors {
    public static void raise(String first, int firstValue, String second, int secondValue) {
        throw new IndexOutOfBoundsException(first + firstValue + second + secondValue + ")");
    }
}
