// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

public final class ScheduledWork implements Runnable {
    public final QueuedItem item;

    public ScheduledWork(ads_mobile_sdk.iz0 worker, QueuedItem item, int attempt, long delayMillis, byte kind) {
        this.item = item;
    }

    @Override
    public void run() {
        item.run();
    }
}
