/*
 * Message type built on LiteMessage that answers runtime requests through dynamicMethod, keyed by
 * a method number. A shared default instance is registered when the class loads. Its one field,
 * descriptor, starts as the empty list.
 */
package unnamed;

public final class ProtoDescriptorMessage extends LiteMessage {

    private java.util.List descriptor = java.util.Collections.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int method, LiteMessage instance) {
        int switchMethod;
        // The method number is shifted down by one: 1 returns byte 1, 2 returns null, 3 the
        // MessageInfo, 4 a new instance, 5 a builder over the default, and 6 the default itself;
        // any other number returns null.
        switch (method - 1) {
            case 0:
                switchMethod = 1;
                return (byte) switchMethod;

            case 1:
                return null;

            case 2:
                Object[] objects = {"", LiteMessage.class};
                ProtoDescriptorMessage defaultInstance = ProtoDescriptorMessage.DEFAULT_INSTANCE;
                String objectInfo = "";
                return new MessageInfo(defaultInstance, objectInfo, objects);

            case 3:
                return new ProtoDescriptorMessage();

            case 4:
                return new MessageBuilder(ProtoDescriptorMessage.DEFAULT_INSTANCE);

            case 5:
                return ProtoDescriptorMessage.DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    private static final ProtoDescriptorMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoDescriptorMessage();
        // Registration runs once, when the class is first initialized and after DEFAULT_INSTANCE
        // is set, so MessageInfo and the builder never see a null default.
        LiteMessage.registerDefaultInstance(ProtoDescriptorMessage.class, DEFAULT_INSTANCE);
    }

}
