/*
 * Holds the TopicRegistry it was built with.
 */
package unnamed;

public final class IdListReceiver {
    public final TopicRegistry registry;

    public IdListReceiver(TopicRegistry registry) {
        this.registry = registry;
    }
}
