package unnamed;

public final class ProtoMessageImpl extends ProtoBase {
    private int bitField0_;
    private float scale_;
    private OptionsMessage options_;
    
    private byte memoizedIsInitialized = 2;
    private ExtensionSet extensions = ExtensionDefaults.EMPTY;

    @Override
	public final Object dispatchImpl(int method, ProtoBase protoBase) {
        byte b;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageImpl();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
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
        ProtoBase.register(ProtoMessageImpl.class, protoMessageImpl);
    }
	
	private static final ProtoMessageImpl DEFAULT_INSTANCE;
	
}
