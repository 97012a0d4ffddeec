/*
 * Lite message with one list field, which starts as the shared empty list; its default instance is
 * registered when the class loads, and dynamicMethod answers numbered requests.
 */
package unnamed;

public final class ProtoMessageB extends LiteMessage {
    private static final ProtoMessageB zbb;
    private java.util.List zbd = java.util.Collections.EMPTY_LIST;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageB.class, zbb = new ProtoMessageB());
    }

    @Override
    public final Object dynamicMethod(final int n, final LiteMessage message) {
        // Cases use n - 1: n = 1 gives byte 1, n = 4 a new instance and n = 6 the default
        // instance, while n = 2 and unlisted values give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageInfo(ProtoMessageB.zbb, "", new Object[] { "", LiteMessage.class });
            }
            case 3: {
                return new ProtoMessageB();
            }
            case 4: {
                return new MessageBuilder(ProtoMessageB.zbb);
            }
            case 5: {
                return ProtoMessageB.zbb;
            }
        }
    }
}
