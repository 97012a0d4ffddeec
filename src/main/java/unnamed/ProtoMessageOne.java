package unnamed;

public final class ProtoMessageOne extends GeneratedMessage {
    private static final ProtoMessageOne DEFAULT_INSTANCE;
    private ProtoList items;

    static {
        ProtoMessageOne defaultInstance = new ProtoMessageOne();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessageOne.class, defaultInstance);
    }

    public ProtoMessageOne() {
        ProtoList protoList = ProtoLists.EMPTY;
        this.items = protoList;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dispatch(int i, GeneratedMessage ww) {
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
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessageOne();
        }
        Object[] os = {"", ItemOne.class};
        ProtoMessageOne defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", os);
    }
}
