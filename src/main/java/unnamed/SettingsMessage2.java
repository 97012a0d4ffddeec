package unnamed;

public final class SettingsMessage2 extends ProtoMessage {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private ProtoList values = ProtoArrayList.EMPTY;
    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(SettingsMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage arg0) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] args = new Object[2];
                args[0] = "";
                args[1] = SettingsEntry.class;
                return new SchemaInfo(DEFAULT_INSTANCE, "", args);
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
