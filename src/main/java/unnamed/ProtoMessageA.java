/*
 * Lite message with a flags word and four float fields, whose dynamicMethod answers the message
 * runtime by request code.
 */
package unnamed;

public final class ProtoMessageA extends LiteMessage {
    /**
     * Built before the static block runs, so registration gets an existing default instance.
     */
    private static final ProtoMessageA defaultInstance = new ProtoMessageA();
    private int flags_;
    private float offsetX_;
    private float offsetY_;
    private float scaleX_;
    private float scaleY_;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageA.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes shift down by one: i = 1 returns the byte 1, i = 3 message info, i = 4 a new
        // instance, i = 5 a builder over the default, i = 6 the default, others null.
        switch (i - 1) {
            case 2:
                return new MessageInfo(
                        defaultInstance,
                        "",
                        new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessageA();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }
}
