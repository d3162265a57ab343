/*
 * Wraps error in a new ads_mobile_sdk.uj2 object.
 */
package unnamed;

public abstract class FutureUtils {
    public static ads_mobile_sdk.uj2 failed(Exception error) {
        return new ads_mobile_sdk.uj2(error);
    }
}
