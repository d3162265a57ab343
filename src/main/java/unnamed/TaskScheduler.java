/*
 * Runs a task after delayMillis; JsonFileStore queues its save retries through it.
 */
package unnamed;

public interface TaskScheduler {
    void invoke(long delayMillis, Runnable task);
}
