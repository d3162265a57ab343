// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

public final class QueuedItem implements Runnable {
    public final Runnable task;

    public QueuedItem(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
