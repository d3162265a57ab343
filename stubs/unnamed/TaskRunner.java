// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

public final class TaskRunner {
    public static void runTask(Runnable task) {
        task.run();
    }
}
