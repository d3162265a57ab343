/*
 * Anything that can hand out its DelegateTarget.
 */
package unnamed;

public interface DelegateOwner {
    DelegateTarget getDelegate();
}
