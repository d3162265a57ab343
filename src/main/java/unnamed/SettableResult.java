/*
 * Completion handle that takes a value or an error, each call returning a success flag.
 */
package unnamed;

public interface SettableResult {
    boolean set(Object value);

    boolean setException(Throwable error);
}
