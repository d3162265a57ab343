/*
 * Pairs a thread with the throwable that escaped it, as CrashReporter reads it.
 */
package unnamed;

public final class CrashedThread {
    public final Thread thread;
    public final Throwable error;

    public CrashedThread(Thread thread, Throwable error) {
        this.thread = thread;
        this.error = error;
    }
}
