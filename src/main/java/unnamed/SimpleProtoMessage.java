/*
 * Lite message with int, string and object fields whose default instance is registered at class
 * load. dynamicMethod maps n - 1 of 0, 2, 3, 4 and 5 to byte 1, the message info, a new instance,
 * a builder and the default instance, and anything else to null.
 */
package unnamed;

public final class SimpleProtoMessage extends LiteMessage {
    private static final SimpleProtoMessage zbb;
    private int zbd;
    private String zbg = "";
    private int zbe = 0;
    private Object zbf;

    static {
        LiteMessage.registerDefaultInstance(SimpleProtoMessage.class, zbb = new SimpleProtoMessage());
    }

    @Override
    public final Object dynamicMethod(final int n, final LiteMessage message) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageInfo(SimpleProtoMessage.zbb, "", new Object[] { "", "", "", "", LiteMessage.class });
            }
            case 3: {
                return new SimpleProtoMessage();
            }
            case 4: {
                return new MessageBuilder(SimpleProtoMessage.zbb);
            }
            case 5: {
                return SimpleProtoMessage.zbb;
            }
        }
    }
}
