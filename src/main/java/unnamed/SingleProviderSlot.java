/*
 * Slot for one provided value; delegate starts as the NOT_PROVIDED sentinel, marking that nothing
 * has been supplied yet.
 */
package unnamed;

public final class SingleProviderSlot {
    public static final Object NOT_PROVIDED = new Object();
    public Object delegate = NOT_PROVIDED;
    public ProviderHandler handler;

    public SingleProviderSlot(ProviderHandler handler) {
        this.handler = handler;
    }
}
