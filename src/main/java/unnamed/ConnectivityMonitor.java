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
        networkRequest.getClass();
        SuspendBlock block = new SuspendBlock(networkRequest, this, null, ((byte)5));
        OverflowPolicy policy = OverflowPolicy.SUSPEND;
        EmptyContext context = EmptyContext.INSTANCE;

        return new FlowSource(block, context, -2, policy);
    }

    @Override
    public final boolean isConstrained(WorkSpecRecord spec) {
        return spec.constraints.getRequiredNetworkRequest() != null ? true : spec.constraints.requiredNetworkType != NetworkKind.NOT_REQUIRED ? true : false;
    }
}
