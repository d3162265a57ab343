/*
 * Builder that keeps the default message instance it starts from.
 */
package unnamed;

public final class MessageBuilder {
    public final MessageBase defaultInstance;

    public MessageBuilder(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
