/*
 * Lite message with a flags word, a list, a nested message and a float threshold, registering its
 * default instance and answering runtime requests by code through dynamicMethod.
 */
package unnamed;

public final class ProtoMessageB2 extends LiteMessage {
    private static final ProtoMessageB2 defaultInstance = new ProtoMessageB2();
    private int flags_;
    /**
     * Starts as the shared Collections.EMPTY_LIST, which is immutable, so adding to it directly
     * throws UnsupportedOperationException.
     */
    private java.util.List mode_ = java.util.Collections.EMPTY_LIST;
    private VersionedMessageLite weights_;
    private float threshold_;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageB2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes shift down by one: i - 1 of 2 gives message info, 3 a new instance, 4 a builder, 5
        // the default, 0 the byte 1, anything else null.
        switch (i - 1) {
            case 2:
                return new MessageInfo(
                        defaultInstance,
                        "",
                        new Object[]{"", "", "", LiteMessage.class, ""});
            case 3:
                return new ProtoMessageB2();
            case 4:
                return new ProtoMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }
}
