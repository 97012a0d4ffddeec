/*
 * Holds a protobuf-lite style message with one boolean and several nested message fields alongside
 * a bitField0_ int. One default instance is created and registered when the class loads, and
 * dynamicMethod hands out it, new instances, builders and schema info by operation code.
 */
package unnamed;

public final class ProtoConfigMessage extends LiteMessage {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private LiteMessage extraSettings_;
    private LiteMessage footerConfig_;
    private LiteMessage primaryConfig_;
    private LiteMessage quaternaryConfig_;
    private LiteMessage secondaryConfig_;
    private LiteMessage settingsBlock_;
    private boolean tertiaryConfig_;
    private LiteMessage auxiliaryConfig_;

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes are shifted by one: 1 gives byte 1, 3 the MessageInfo, 4 a new message, 5 a
        // builder, 6 the default instance; 2 and anything else give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
