/*
 * A message type with one default instance, created and registered with LiteMessage when the class
 * loads. dynamicMethod answers numbered requests by returning the memo byte, the message schema
 * info, a new instance, a builder or that default instance. moduleNames starts as the shared empty
 * list, and getModuleNames returns the stored list itself.
 */
package unnamed;

public final class ModuleInstallStatus extends LiteMessage {
    private static final ModuleInstallStatus DEFAULT_INSTANCE;

    // Fields are read reflectively through the message schema.
    private int bitField0;
    private int bitField1;
    private int statusCode;
    private LiteMessage detail;
    private int progress;
    private int state;
    private LiteMessage errorInfo;
    private long timestamp;
    /**
     * Starts at 2. Case 0 of dynamicMethod returns it boxed, and the default branch sets it to 0
     * for a null arg0 and to 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private String message = "";
    private java.util.List moduleNames = java.util.Collections.EMPTY_LIST;
    private String sessionId = "";
    /**
     * This copies moduleNames' value at construction, so both fields refer to the same list. It
     * only works because moduleNames is declared above; declared below, it would read null.
     */
    private java.util.List moduleNamesCopy = moduleNames;

    public static ModuleInstallStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ModuleInstallStatus defaultInstance = new ModuleInstallStatus();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ModuleInstallStatus.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg0) {
        // method is 1-based: subtracting 1 maps 1 to case 0, 3 to case 2 and so on. Method 2 and
        // any value outside 1–6 fall to default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Index 8 is the only non-string entry. The array goes to MessageInfo together
                // with DEFAULT_INSTANCE.
                Object[] args = new Object[13];
                args[0] = "";
                args[1] = "";
                args[2] = "";
                args[3] = "";
                args[4] = "";
                args[5] = "";
                args[6] = "";
                args[7] = "";
                args[8] = LiteMessage.class;
                args[9] = "";
                args[10] = "";
                args[11] = "";
                args[12] = "";
                return new MessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ModuleInstallStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final java.util.List getModuleNames() {
        return moduleNames;
    }
}
