/*
 * A message type with one shared default instance, created and registered with LiteMessage when
 * the class loads. Its only behaviour is dynamicMethod, which dispatches on an int code to return
 * the cached initialized flag, schema info, a fresh instance, a builder or the default instance.
 */
package unnamed;

public final class GeneratedMessage extends LiteMessage {
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts at 2, which is neither of the values 0 or 1 that dynamicMethod later stores.
     */
    private byte memoizedIsInitialized = 2;
    private boolean isEnabled;

    static {
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        LiteMessage.registerDefaultInstance(GeneratedMessage.class, generatedMessage);
    }

    public GeneratedMessage() {
        this.isEnabled = true;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // The code is shifted down by one. So 1 returns the flag, 3 the info, 4 a new message, 5 a
        // builder and 6 the default instance. Any other code, such as 2, stores 1 if message is
        // non-null and 0 otherwise, then returns null.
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
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new GeneratedMessage();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
