package unnamed;

/**
 * Builds a protobuf-lite message (GeneratedMessageLite.Builder): message is the instance being
 * filled, made from the default instance's "new instance" (dynamicMethod 4). ensureMutable copies a
 * message that build() already froze, so a built message never changes; callers change message
 * only after ensureMutable.
 */
public class MessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage message;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }

    public void ensureMutable() {
        if (message instanceof SizedWritable && !((SizedWritable) message).isMutable()) {
            SizedWritable copy = (SizedWritable) defaultInstance.dynamicMethod(4, null);
            copy.mergeFrom((SizedWritable) message);
            message = copy;
        }
    }

    /** Freezes and returns the message. */
    public LiteMessage build() {
        if (message instanceof SizedWritable) {
            ((SizedWritable) message).makeImmutable();
        }
        return message;
    }
}
