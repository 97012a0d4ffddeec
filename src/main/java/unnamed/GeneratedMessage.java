package unnamed;

public final class GeneratedMessage extends MessageBase {
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private boolean isEnabled;

    static {
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        ww4.d(GeneratedMessage.class, generatedMessage);
    }

    public GeneratedMessage() {
        this.isEnabled = true;
    }

    @Override
    public final Object i(int i, ww4 message) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultBuilder(DEFAULT_INSTANCE);
                }
                return new GeneratedMessage();
            }
            return new tx4(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
