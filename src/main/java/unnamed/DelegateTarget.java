/*
 * Target type, with no members, handed out by DelegateOwner and kept by DelegatingBase.
 */
package unnamed;

public final class DelegateTarget {
}
