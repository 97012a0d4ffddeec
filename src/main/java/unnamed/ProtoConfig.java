package unnamed;

public final class ProtoConfig extends MessageBase {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int flags;
    private int size;
    private ProtoList items = ProtoLists.EMPTY;
    private ProtoList itemsView = this.items;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        MessageBase.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    @Override // unnamed.MessageBase
    public final Object dispatch(int i, MessageBase message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ItemType.class, "", ""};
                ProtoConfig protoConfig = DEFAULT_INSTANCE;
                return new SchemaInfo(protoConfig, "", objArr);
            case 3:
                return new ProtoConfig();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
