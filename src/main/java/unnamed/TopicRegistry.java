/*
 * Shared state for an id list. IdListReceiver fills ids, clears pendingRunnables, narrows
 * activeIds and sets ready, and post queues follow-up work on the given Handler. ID_PATTERN's
 * expression accepts 1 to 64 letters, digits, underscores, dots or hyphens.
 */
package unnamed;

import android.os.Handler;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class TopicRegistry {
    public static final RegexMatcher ID_PATTERN = new RegexMatcher("[A-Za-z0-9_.-]{1,64}");
    public final LinkedHashMap pendingRunnables = new LinkedHashMap<>();
    public final Set activeIds = new HashSet<>();
    public final Set allowedIds = new HashSet<>();
    public final Handler handler;
    public List ids;
    public boolean ready;

    public TopicRegistry(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
