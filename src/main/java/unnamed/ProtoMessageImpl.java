/*
 * Protobuf-lite style message whose dynamicMethod dispatches on a method number: it reports or
 * stores the memoized initialization byte, or returns message info, a new instance, a builder or
 * the shared default instance. The static block creates that default instance and registers it
 * with LiteMessage for this class.
 */
package unnamed;

public final class ProtoMessageImpl extends LiteMessage {
    private int bitField0_;
    private float scale_;
    private LiteMessage options_;
    
    private byte memoizedIsInitialized = 2;
    private java.util.Map extensions = java.util.Collections.EMPTY_MAP;

    @Override
	public final Object dynamicMethod(int method, LiteMessage protoBase) {
        byte b;
        // Method 1 returns the cached byte; method 2 and any unlisted number store 1 when
        // protoBase is non-null and 0 otherwise, then return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageImpl();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (protoBase == null) {
                    b = 0;
                } else {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    static {
        ProtoMessageImpl protoMessageImpl = new ProtoMessageImpl();
        DEFAULT_INSTANCE = protoMessageImpl;
        LiteMessage.registerDefaultInstance(ProtoMessageImpl.class, protoMessageImpl);
    }
	
	private static final ProtoMessageImpl DEFAULT_INSTANCE;
	
}
