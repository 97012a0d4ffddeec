package unnamed;

public final class ThrowingAdapterA implements ye2 {
    public static final ThrowingAdapterA INSTANCE;

    static {
        Class<Payload> payloadClass = Payload.class;
        ThrowingAdapterA instance = new ThrowingAdapterA();
        INSTANCE = instance;
        // The instance is assigned before registration runs. Every accept call throws.
        Registry.register(CoreUtils.wrap(payloadClass, CoreUtils.tag(CoreUtils.wrap(payloadClass, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object receiver, Object arg) {
        throw CoreUtils.unexpected(receiver);
    }
}
