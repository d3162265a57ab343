/*
 * Keeps the latest JSON for each key in memory and schedules background work for each key that
 * changes. Keys that failed are posted again in one batch by retry.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Saves each key's JSON to its own file in directory, one background write per dirty key. */
public final class JsonFileStore {
    /**
     * Guards values, dirtyKeys, failedKeys and retryScheduled; write and retry hold it, and post
     * relies on its caller holding it.
     */
    public final Object lock = new Object();
    public final HashMap values = new HashMap<>();
    public final HashSet dirtyKeys = new HashSet<>();
    public final HashSet failedKeys = new HashSet<>();
    public final File directory;
    public final SaveErrorHandler errorHandler;
    public final TaskScheduler scheduler;
    public long retryDelayMillis;
    public boolean retryScheduled;

    public JsonFileStore(File directory, SaveErrorHandler errorHandler, TaskScheduler scheduler) {
        this.directory = directory;
        this.errorHandler = errorHandler;
        this.scheduler = scheduler;
        // Created up front so that later saves find the folder.
        directory.mkdirs();
    }

    public void write(String key, String json) {
        synchronized (lock) {
            values.put(key, json);
            post(key);
        }
    }

    public void retry() {
        synchronized (lock) {
            retryScheduled = false;
            // Copied before clearing so the keys outlive the clear; post skips any key that is
            // still dirty.
            ArrayList keys = new ArrayList<>(failedKeys);
            failedKeys.clear();
            for (Object key : keys) {
                post((String) key);
            }
        }
    }

    private void post(String key) {
        // A key that is already dirty gets no second task, so a burst of writes before the task
        // runs schedules only one, while values keeps the newest JSON.
        if (dirtyKeys.add(key)) {
            scheduler.invoke(0L, new TaskDispatcher(this, key, (byte) 20));
        }
    }
}
