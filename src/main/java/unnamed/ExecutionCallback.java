/*
 * Told when the work with the given id has executed and whether it needs rescheduling.
 */
package unnamed;

public interface ExecutionCallback {
    void onExecuted(WorkId id, boolean needsReschedule);
}
