/*
 * Lite message carrying line limits, letter spacing, line height and a font family name that
 * starts empty. A default instance is created and registered when the class loads. handleOperation
 * answers numbered operations with a marker byte, schema info, a new instance, a builder or the
 * shared default.
 */
package unnamed;

public final class TextMetricsMessage extends LiteMessage {
    private static final TextMetricsMessage DEFAULT_INSTANCE;

    static {
        TextMetricsMessage instance = new TextMetricsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(
                TextMetricsMessage.class,
                instance);
    }

    private int maxLines_;
    private int minLines_;
    private float letterSpacing_;
    private float lineHeight_;
    private String fontFamily_ =
            "";

    @Override
    public final Object handleOperation(int operation, LiteMessage other) {
        // Matching is done on operation minus one. Operation 1 returns byte 1, 3 returns
        // MessageInfo with ValueVerifiers.DEFAULT as the last schema entry, 4 a fresh instance, 5
        // a builder, and 6 the shared default. Anything else returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        ValueVerifiers.DEFAULT
                };
                return new MessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new TextMetricsMessage();
            case 4:
                return new TextMetricsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
