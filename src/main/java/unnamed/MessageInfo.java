package unnamed;

/**
 * How a protobuf-lite message is laid out (RawMessageInfo): its default instance, the encoded
 * field description and the objects (field names, verifiers) that description refers to.
 */
public class MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
