/*
 * Lite message with six float spacing fields and a bitfield. A single default instance is created
 * and registered when the class loads. dynamicMethod answers numbered operations with a marker
 * byte, schema info, a new instance, a builder or that shared default.
 */
package unnamed;

public final class SpacingMessage extends LiteMessage {

    private static final SpacingMessage DEFAULT_INSTANCE;


    static {
        SpacingMessage instance = new SpacingMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(
                SpacingMessage.class,
                instance);
    }

    private int bitfield;
    private float paddingTop = 10.0f;
    private float marginBottom = 10.0f;
    private float marginTop = 5.0f;
    private float paddingBottom = 5.0f;
    private float paddingStart = 10.0f;
    private float paddingEnd = 10.0f;


    @Override
    public final Object dynamicMethod(int operation, LiteMessage other) {
        // Cases are matched after subtracting one. Operation 1 returns byte 1, 3 returns
        // MessageInfo, 4 a fresh instance with the field defaults below, 5 a builder, and 6 the
        // shared default. Operation 2 and any other value return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""};
                return new MessageInfo(DEFAULT_INSTANCE, "",objArr);

            case 3:
                return new SpacingMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
