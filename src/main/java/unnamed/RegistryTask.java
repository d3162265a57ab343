/*
 * Runnable that keeps the TopicRegistry it was created for; the kind byte is not stored.
 */
package unnamed;

/** Kind 2: the follow-up after the ids arrive; the registry is ready and holds them. */
public final class RegistryTask implements Runnable {
    public final TopicRegistry registry;

    public RegistryTask(TopicRegistry registry, byte kind) {
        this.registry = registry;
    }

    @Override
    public void run() {
    }
}
