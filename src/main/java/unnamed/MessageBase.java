/*
 * Base for messages, with a process-wide map from each message class to its default instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase {
    /**
     * ConcurrentHashMap allows registration from several threads; registering a class again
     * replaces its instance.
     */
    public static final ConcurrentHashMap defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, MessageBase instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object invokeMethod(int method);
}
