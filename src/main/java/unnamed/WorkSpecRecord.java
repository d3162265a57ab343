/*
 * Carries one NetworkRequestSpec as its constraints, fixed at construction.
 */
package unnamed;

public final class WorkSpecRecord {
    public final NetworkRequestSpec constraints;

    public WorkSpecRecord(NetworkRequestSpec constraints) {
        this.constraints = constraints;
    }
}
