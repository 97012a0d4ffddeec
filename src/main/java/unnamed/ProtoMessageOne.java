/*
 * A lite message type with one list field; its single default instance is registered at class load
 * and returned by the dispatch in dynamicMethod.
 */
package unnamed;

public final class ProtoMessageOne extends LiteMessage {
    private static final ProtoMessageOne DEFAULT_INSTANCE;
    private java.util.List items;

    static {
        ProtoMessageOne defaultInstance = new ProtoMessageOne();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessageOne.class, defaultInstance);
    }

    public ProtoMessageOne() {
        // New instances share the immutable empty list until a list is assigned.
        java.util.List protoList = java.util.Collections.EMPTY_LIST;
        this.items = protoList;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int i, LiteMessage ww) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 the message info, 4 a new instance,
        // 5 a builder and 6 the default instance; any other code gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessageOne();
        }
        Object[] os = {"", LiteMessage.class};
        ProtoMessageOne defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", os);
    }
}
