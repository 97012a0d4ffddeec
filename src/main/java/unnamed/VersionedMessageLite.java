/*
 * Lite message type with one shared default instance, which is registered with LiteMessage at
 * class load. dynamicMethod maps numbered requests to fixed answers built around that instance.
 */
package unnamed;

public final class VersionedMessageLite extends LiteMessage {
    private float offsetX_;
    private float offsetY_;
    private float scaleX_;
    private float scaleY_;
    private int version_;
    /**
     * Initialised before the static block runs, so the registration receives a non-null instance.
     */
    private static final VersionedMessageLite DEFAULT_INSTANCE = new VersionedMessageLite();

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg) {
        // Requests count from 1. Request 1 gives byte 1, 3 the info table, 4 a new message, 5 a
        // builder seeded with the default instance and 6 the default instance. Request 2 and any
        // other number give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                VersionedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            case 3:
                return new VersionedMessageLite();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(VersionedMessageLite.class, DEFAULT_INSTANCE);
    }
}
