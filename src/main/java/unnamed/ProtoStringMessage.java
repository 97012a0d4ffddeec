/*
 * LiteMessage subtype holding flags, a boolean and two strings that start empty rather than null.
 * It answers runtime requests through dynamicMethod and registers its default instance when the
 * class loads.
 */
package unnamed;

public final class ProtoStringMessage extends LiteMessage {
    private int flags;
    private boolean enabled;
    private String name = "";
    private String description = "";

    @Override
    public final Object dynamicMethod(int method, LiteMessage instance) {
        int switchMethod;
        // Subtracting one maps requests 1 to 6 onto cases 0 to 5: byte 1, null, MessageInfo with
        // four object entries, a new instance, a builder and the default; out-of-range numbers
        // return null.
        switch (method - 1) {
            case 0:
                switchMethod = 1;
                return (byte) switchMethod;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                ProtoStringMessage defaultInstance = ProtoStringMessage.DEFAULT_INSTANCE;
                String objectInfo = "";
                return new MessageInfo(defaultInstance, objectInfo, objects);
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new MessageBuilder(ProtoStringMessage.DEFAULT_INSTANCE);
            case 5:
                return ProtoStringMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ProtoStringMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoStringMessage();
        // The default is created and registered once during class initialization, before any case
        // that reads DEFAULT_INSTANCE can run.
        LiteMessage.registerDefaultInstance(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

}
