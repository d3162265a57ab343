/*
 * Network constraint tracker for work specs. isConstrained decides from a spec whether a network
 * is needed at all. observe returns a flow source built from a suspend block that is bound to the
 * requested network and to this monitor.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityMonitor implements ConstraintTracker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityMonitor(ConnectivityManager connectivityManager) {
        super();
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final FlowSource observe(NetworkRequestSpec networkRequest) {
        // getClass throws NullPointerException for a null request before any block or flow is
        // created.
        networkRequest.getClass();
        SuspendBlock block = new SuspendBlock(networkRequest, this, null, ((byte)5));
        return new FlowSource(block, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }

    @Override
    public final boolean isConstrained(WorkSpecRecord spec) {
        // A spec counts as constrained when it carries a specific network request or any required
        // network type other than NOT_REQUIRED.
        return spec.constraints.getRequiredNetworkRequest() != null || spec.constraints.requiredNetworkType != NetworkKind.NOT_REQUIRED;
    }
}
