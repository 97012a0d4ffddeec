/*
 * LiteMessage subtype with an int flags field and four nested LiteMessage fields. It answers
 * runtime requests through dynamicMethod and registers its shared default instance when the class
 * loads.
 */
package unnamed;

public final class ProtoOptions extends LiteMessage {
    private int flags;
    private LiteMessage config;
    private LiteMessage metadata;
    private LiteMessage policy;
    private LiteMessage header;

    @Override
    public final Object dynamicMethod(int method, LiteMessage instance) {
        int switchMethod;
        // Requests 1 to 6 map to cases 0 to 5: byte 1, null, MessageInfo built from five object
        // entries, a fresh instance, a builder over the default, and the default itself; anything
        // else returns null.
        switch (method - 1) {
            case 0:
                switchMethod = 1;
                return (byte) switchMethod;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                ProtoOptions defaultInstance = ProtoOptions.DEFAULT_INSTANCE;
                String objectInfo = "";
                return new MessageInfo(defaultInstance, objectInfo, objects);

            case 3:
                return new ProtoOptions();


            case 4:
                return new MessageBuilder(ProtoOptions.DEFAULT_INSTANCE);

            case 5:
                return ProtoOptions.DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    private static final ProtoOptions DEFAULT_INSTANCE;


    static {
        DEFAULT_INSTANCE = new ProtoOptions();
        // This runs once, when the class is initialized, after DEFAULT_INSTANCE is assigned, so
        // cases 2, 4 and 5 get a non-null default.
        LiteMessage.registerDefaultInstance(ProtoOptions.class, DEFAULT_INSTANCE);
    }

}
