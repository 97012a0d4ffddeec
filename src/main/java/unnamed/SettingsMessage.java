/*
 * Lite message with five int fields whose dynamicMethod answers the message runtime. A shared
 * default instance, created and registered in the static block, is returned for lookups, used as
 * the builder prototype and placed in the MessageInfo.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage {

    private int scale = 1;
    private int factor = 1;
    private int secondaryCount;
    private int primaryCount;
    private int flags;

    private static final SettingsMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method, LiteMessage args) {
        // The method code is 1-based, so method 4 (case 3) creates a fresh empty instance, and
        // unknown codes return null.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> {
                Object[] fields = new Object[] {
                    "", "", "", "", ""
                };
                SettingsMessage instance = DEFAULT_INSTANCE;
                yield new MessageInfo(instance, "", fields);
            }
            case 3 -> new SettingsMessage();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    static {
        SettingsMessage instance = new SettingsMessage();

        LiteMessage.registerDefaultInstance(SettingsMessage.class, instance);

        DEFAULT_INSTANCE = instance;
    }
}
