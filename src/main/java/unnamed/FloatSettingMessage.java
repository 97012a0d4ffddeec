/*
 * Message type with an int field and a float field, whose shared default instance is built and
 * registered once in the static initializer. dynamicMethod answers by numeric code: 1 gives byte
 * 1, 3 gives the schema info, 4 a new empty message, 5 a builder over the default instance and 6
 * the default itself. Any other code gets null.
 */
package unnamed;

public final class FloatSettingMessage extends LiteMessage {

    private static final FloatSettingMessage DEFAULT_INSTANCE;

    // Field names are read by name through the message schema.
    private int zbd;

    private float zbe;

    static {
        FloatSettingMessage instance = new FloatSettingMessage();
        DEFAULT_INSTANCE = instance;
        // Registration must happen before any dynamicMethod call that reads DEFAULT_INSTANCE.
        LiteMessage.registerDefaultInstance(FloatSettingMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(final int method, final LiteMessage argument) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new FloatSettingMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
