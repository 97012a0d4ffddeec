/*
 * A lite message type that holds a count, a ratio, a nested message, a style and a timestamp, with
 * its default instance registered once at class load.
 */
package unnamed;

public final class ProtoMessageTwo extends LiteMessage {
    private static final ProtoMessageTwo DEFAULT_INSTANCE;
    private int count;
    private float ratio;
    private LiteMessage nested;
    private StyleType style;
    private long timestamp;

    static {
        ProtoMessageTwo defaultInstance = new ProtoMessageTwo();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessageTwo.class, defaultInstance);
    }

    public ProtoMessageTwo() {
        // Style starts at StyleType.DEFAULT; the other fields keep the Java defaults of zero and
        // null.
        StyleType styleType = StyleType.DEFAULT;
        this.style = styleType;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int i, LiteMessage ww) {
        // Code i is shifted to i - 1 before dispatch, so i = 4 builds a fresh instance, i = 5 a
        // builder and i = 6 returns the shared default.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessageTwo();
        }
        Object[] os = {"", "", "", "", ""};
        ProtoMessageTwo defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", os);
    }
}
