package unnamed;

public final class FloatSettingMessage extends ww4 {

    private static final FloatSettingMessage DEFAULT_INSTANCE;

    // Field names are read by name through the message schema.
    private int zbd;

    private float zbe;

    static {
        FloatSettingMessage instance = new FloatSettingMessage();
        DEFAULT_INSTANCE = instance;
        ww4.d(FloatSettingMessage.class, instance);
    }

    @Override
    public final Object i(final int method, final ww4 argument) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new tx4(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new FloatSettingMessage();
            case 5:
                return new ro4(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
