package unnamed;

public final class ThrowingCallback implements BiConsumer {

    public static final ThrowingCallback INSTANCE;

    @Override
    public final void accept(Object a, Object b) {
        throw CoreUtils.toThrowable(a);
    }

    static {
        ThrowingCallback callback = new ThrowingCallback();
        INSTANCE = callback;

        Class<CallbackPayload> payloadType = CallbackPayload.class;
        Registry.register(Registry.bind(payloadType, Registry.withIndex(Registry.bind(payloadType, new IndexedProperty(1)), 2)));
    }
}
