package unnamed;

public final class SettingsMessage extends ww4 {

    private int scale = 1;
    private int factor = 1;
    private int secondaryCount;
    private int primaryCount;
    private int flags;

    private static final SettingsMessage DEFAULT_INSTANCE;

    @Override
    public final Object i(int method, ww4 args) {
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> {
                Object[] fields = new Object[] {
                    "", "", "", "", ""
                };
                SettingsMessage instance = DEFAULT_INSTANCE;
                yield new tx4(instance, "", fields);
            }
            case 3 -> new SettingsMessage();
            case 4 -> new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    static {
        SettingsMessage instance = new SettingsMessage();

        ww4.d(SettingsMessage.class, instance);

        DEFAULT_INSTANCE = instance;
    }
}
