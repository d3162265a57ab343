/*
 * Base that holds a delegate and offers a shallow copy helper.
 */
package unnamed;

public abstract class DelegatingBase implements Cloneable {
    protected final DelegateTarget delegate;

    protected DelegatingBase(DelegateTarget delegate) {
        this.delegate = delegate;
    }

    /**
     * super.clone is shallow, so a copy shares the same delegate; since the class is Cloneable,
     * the catch is never expected to run.
     */
    protected final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
