package unnamed;

public final class ProtoDescriptorMessage extends ww4 {

    private cx4 descriptor = sx4.W;

    @Override
    public final Object i(int method, ww4 instance) {
        int switchMethod;
        switch (method - 1) {
            case 0:
                switchMethod = 1;
                return (byte) switchMethod;

            case 1:
                return null;

            case 2:
                Object[] objects = {"", jr4.class};
                ProtoDescriptorMessage defaultInstance = ProtoDescriptorMessage.DEFAULT_INSTANCE;
                String objectInfo = "";
                return new tx4(defaultInstance, objectInfo, objects);

            case 3:
                return new ProtoDescriptorMessage();

            case 4:
                return new kr4(ProtoDescriptorMessage.DEFAULT_INSTANCE);

            case 5:
                return ProtoDescriptorMessage.DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    private static final ProtoDescriptorMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoDescriptorMessage();
        ww4.d(ProtoDescriptorMessage.class, DEFAULT_INSTANCE);
    }

}
