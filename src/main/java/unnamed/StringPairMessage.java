package unnamed;

public final class StringPairMessage extends ww4 {
    private static final StringPairMessage DEFAULT_INSTANCE;

    private double doubleValue_;

    private String firstString_ = "";
    private String secondString_ = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        ww4.d(StringPairMessage.class, stringPairMessage);
    }

    @Override
    public final Object i(int method, ww4 argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new tx4(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new StringPairBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
