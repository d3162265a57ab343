/*
 * Judges a tracked state against TRUE and supplies the stop reason for blocked work.
 */
package unnamed;

/** Constrained while the tracked state is anything but TRUE; blocked work stops with reason. */
public final class StateController {
    private final int reason;

    public StateController(int reason) {
        this.reason = reason;
    }

    /**
     * Null, FALSE and any non-Boolean value all count as constrained.
     */
    public boolean isConstrained(Object state) {
        return !Boolean.TRUE.equals(state);
    }

    public int reason() {
        return reason;
    }
}
