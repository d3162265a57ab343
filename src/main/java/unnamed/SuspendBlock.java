/*
 * Bridges ConnectivityManager callbacks into a StateChannel. invoke registers one callback for the
 * spec's required network request and returns an AutoCloseable that unregisters it, so the caller
 * owns that handle and must close it to stop messages. The continuation and kind constructor
 * arguments are accepted but not kept.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Kind 5: watches the spec's network request and reports it as satisfied or blocked. */
public final class SuspendBlock {
    public final NetworkRequestSpec spec;
    public final ConnectivityMonitor monitor;

    public SuspendBlock(NetworkRequestSpec spec, ConnectivityMonitor monitor, Object continuation, byte kind) {
        this.spec = spec;
        this.monitor = monitor;
    }

    public AutoCloseable invoke(StateChannel channel) {
        ConnectivityManager manager = monitor.connectivityManager;
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                channel.trySend(ConstraintSatisfied.INSTANCE);
            }

            @Override
            public void onLost(Network network) {
                // Each loss sends a new ConstraintBlocked carrying 7, while availability reuses
                // the shared ConstraintSatisfied instance.
                channel.trySend(new ConstraintBlocked(7));
            }
        };
        manager.registerNetworkCallback(spec.getRequiredNetworkRequest(), callback);
        // The lambda captures this exact callback object, because unregisterNetworkCallback only
        // removes the instance that was registered.
        return () -> manager.unregisterNetworkCallback(callback);
    }
}
