/*
 * Constraint state meaning satisfied; one shared instance serves every such report.
 */
package unnamed;

public final class ConstraintSatisfied implements ConstraintState {
    public static final ConstraintSatisfied INSTANCE = new ConstraintSatisfied();
}
