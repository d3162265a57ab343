/*
 * Holds the latest tracked state; volatile so that other threads see the newest write.
 */
package unnamed;

public final class StateTracker {
    public volatile Object currentState;
}
