/*
 * Watches one constraint: a state flow per request, and a constrained check per work spec.
 */
package unnamed;

public interface ConstraintTracker {
    FlowSource observe(NetworkRequestSpec networkRequest);

    boolean isConstrained(WorkSpecRecord spec);
}
