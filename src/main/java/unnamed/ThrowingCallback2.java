package unnamed;

public final class ThrowingCallback2 implements ValueSink {
    public static final ThrowingCallback2 INSTANCE = new ThrowingCallback2();

    static {
        Class<Payload> cls = Payload.class;
        Registry.register(Registry.bind(cls, Registry.withIndex(Registry.bind(cls, Registry.withIndex(Registry.bind(cls, new Handle(1)), 2)), 3)));
    }

    /**
     * Never returns normally: every call throws whatever Failures.unexpected builds from the first argument. The
     * second argument is ignored.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
