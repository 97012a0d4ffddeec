/*
 * Lite message type with a shared default instance registered when the class loads.
 * `dynamicMethod` answers numbered requests with a new instance, a builder, the default instance,
 * message info or a constant.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int flags;
    private ConfigMessage config;
    private double ratio;

    static {
        registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodId, LiteMessage arg) {
        // The switch is on `methodId - 1`. Ids 4, 5 and 6 give a new message, a builder and the
        // default instance, id 3 builds message info, id 1 returns 1, and others return null.
        switch (methodId - 1) {
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2: {
                Object[] objects = {"", "", ""};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }
}
