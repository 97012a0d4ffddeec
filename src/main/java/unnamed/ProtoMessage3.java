/*
 * Message type exposing its behaviour through dynamicMethod, with one default instance created and
 * registered when the class loads.
 */
package unnamed;

public final class ProtoMessage3 extends LiteMessage {

    private static final ProtoMessage3 defaultInstance;

    private int bitField;
    private long longValue;
    private java.util.List elements = java.util.Collections.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        // Codes are shifted down by one, so method 4 lands on case 3 and returns a new message,
        // while method 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[] {"", "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        ProtoMessage3 message = new ProtoMessage3();
        defaultInstance = message;
        LiteMessage.registerDefaultInstance(ProtoMessage3.class, message);
    }
}
