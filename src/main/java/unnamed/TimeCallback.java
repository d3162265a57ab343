/*
 * Receives a time value boxed as Long, so null can be passed.
 */
package unnamed;

public interface TimeCallback {
    void invoke(Long time);
}
