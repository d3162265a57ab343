/*
 * Wraps one delegate; the kind-21 test passes a CrashReporter through it.
 */
package unnamed;

public final class ThreadExceptionHandler {
    public final Object delegate;

    public ThreadExceptionHandler(Object delegate) {
        this.delegate = delegate;
    }
}
