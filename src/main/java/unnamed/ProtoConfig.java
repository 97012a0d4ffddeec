/*
 * Lite message type whose shared default instance is created and registered with LiteMessage when
 * the class loads; dynamicMethod dispatches on a numeric code.
 */
package unnamed;

public final class ProtoConfig extends LiteMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int flags;
    private int size;
    private java.util.List items = java.util.Collections.EMPTY_LIST;
    /**
     * itemsView starts as the same list object as items.
     */
    private java.util.List itemsView = this.items;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        LiteMessage.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    @Override // unnamed.MessageBase
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes are matched after subtracting one: 1 gives byte 1, 3 a MessageInfo over the
        // default instance, 4 a new instance, 5 a builder on the default, and 6 the default
        // itself; 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", LiteMessage.class, "", ""};
                ProtoConfig protoConfig = DEFAULT_INSTANCE;
                return new MessageInfo(protoConfig, "", objArr);
            case 3:
                return new ProtoConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
