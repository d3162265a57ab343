/*
 * Network requirements for a piece of work: a coarse network kind, an exact platform
 * NetworkRequest and the content URIs that trigger it.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;

public final class NetworkRequestSpec {
    public final NetworkKind requiredNetworkType;
    public final Set contentUriTriggers;
    private final NetworkRequest requiredNetworkRequest;

    /**
     * Stores the references as passed; the set is not copied, so later changes by the caller show
     * through.
     */
    public NetworkRequestSpec(NetworkKind requiredNetworkType, NetworkRequest requiredNetworkRequest, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.contentUriTriggers = contentUriTriggers;
    }

    public NetworkRequest getRequiredNetworkRequest() {
        return requiredNetworkRequest;
    }
}
