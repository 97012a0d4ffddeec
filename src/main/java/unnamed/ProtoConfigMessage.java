package unnamed;

public final class ProtoConfigMessage extends ww4 {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private fq4 extraSettings_;
    private jk4 footerConfig_;
    private zm4 primaryConfig_;
    private jo4 quaternaryConfig_;
    private co4 secondaryConfig_;
    private lo4 settingsBlock_;
    private boolean tertiaryConfig_;
    private cn4 auxiliaryConfig_;

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ww4.d(ProtoConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object i(int i, ww4 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new tx4(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ro4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
