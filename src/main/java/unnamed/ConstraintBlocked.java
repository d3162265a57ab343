/*
 * Constraint state meaning blocked, carrying the integer reason it stopped.
 */
package unnamed;

public final class ConstraintBlocked implements ConstraintState {
    public final int reason;

    public ConstraintBlocked(int reason) {
        this.reason = reason;
    }
}
