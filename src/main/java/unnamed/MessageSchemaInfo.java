/*
 * Bundles a message's default instance with its info string and object table, stored as passed.
 */
package unnamed;

public final class MessageSchemaInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(MessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
