package unnamed;

public final class ThrowingAdapterB implements ye2 {
    public static final ThrowingAdapterB INSTANCE;

    static {
        Class<Payload> payloadClass = Payload.class;
        ThrowingAdapterB instance = new ThrowingAdapterB();
        INSTANCE = instance;
        // The instance is assigned before registration runs. Every accept call throws.
        Registry.register(CoreUtils.wrap(payloadClass, CoreUtils.tag(CoreUtils.wrap(payloadClass, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object receiver, Object arg) {
        throw CoreUtils.unexpected(receiver);
    }
}
