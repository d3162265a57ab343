/*
 * Final wrapper that exposes the DelegateTarget held by DelegatingBase and implements clone
 * through the inherited copy method.
 */
package unnamed;

public final class CloneableDelegate extends DelegatingBase implements DelegateOwner {
    @Override
    public final DelegateTarget getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableDelegate(DelegateTarget target) {
        super(target);
    }
}
