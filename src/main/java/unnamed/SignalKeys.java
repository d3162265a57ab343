/*
 * Unmodifiable three-element list of key constants; each key is checked non-null before the list
 * is built.
 */
package unnamed;

public abstract class SignalKeys {
    public static final FrozenListView SIGNAL_KEYS;

    static {
        Object[] keys = {ads_mobile_sdk.wu2.r, ads_mobile_sdk.wu2.n, ads_mobile_sdk.wu2.p};
        ArrayChecks.checkElementsNotNull(3, keys);
        SIGNAL_KEYS = FrozenList.fromArray(3, keys);
    }
}
