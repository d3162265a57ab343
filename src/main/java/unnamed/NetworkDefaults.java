/*
 * Capabilities that a default network request asks for: not restricted, trusted and not VPN.
 */
package unnamed;

import android.net.NetworkCapabilities;

public abstract class NetworkDefaults {
    public static final int[] DEFAULT_CAPABILITIES = {NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN};
}
