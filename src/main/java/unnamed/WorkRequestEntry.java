/*
 * Wraps a single WorkSpecRecord, fixed at construction.
 */
package unnamed;

public final class WorkRequestEntry {
    public final WorkSpecRecord workSpec;

    public WorkRequestEntry(WorkSpecRecord workSpec) {
        this.workSpec = workSpec;
    }
}
