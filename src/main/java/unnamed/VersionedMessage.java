/*
 * Message type backed by one shared default instance, which is registered with MessageBase when
 * the class loads. dispatchMessage answers numbered requests with a fixed byte, a field info
 * table, a new empty message, a builder or the default instance.
 */
package unnamed;

public final class VersionedMessage extends MessageBase {
    private int flags_;
    private int version_;
    private float x_;
    private float y_;
    /**
     * Initialised before the static block runs, so the registration below receives a non-null
     * instance.
     */
    private static final VersionedMessage DEFAULT_INSTANCE = new VersionedMessage();
    private String tag_ = "";

    public static VersionedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMessage(int methodToInvoke, MessageBase arg) {
        // Requests are numbered from 1. Request 1 gives byte 1, 3 the info table, 4 a new message,
        // 5 a builder seeded with the default instance and 6 the default instance. Request 2 and
        // anything outside 1 to 6 give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", Fields.FLAGS_TAG, "", "", ""};
                VersionedMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfoTable(defaultInstance, "", objects);
            case 3:
                return new VersionedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        MessageBase.registerDefaultInstance(VersionedMessage.class, DEFAULT_INSTANCE);
    }
}
