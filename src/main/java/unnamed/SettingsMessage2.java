/*
 * A message type with one list field and a default instance registered when the class loads.
 * dynamicMethod answers numbered requests like ModuleInstallStatus but keeps no memo byte, so case
 * 0 always returns 1.
 */
package unnamed;

public final class SettingsMessage2 extends LiteMessage {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private java.util.List values = java.util.Collections.EMPTY_LIST;
    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg0) {
        // Method 1 maps to case 0. Method 2 and values outside 1–6 return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] args = new Object[2];
                args[0] = "";
                // The second entry is LiteMessage.class, the only non-string entry, and it goes to
                // MessageInfo with DEFAULT_INSTANCE.
                args[1] = LiteMessage.class;
                return new MessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
