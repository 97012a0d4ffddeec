package unnamed;

public final class FailingConsumer2 implements ye2 {
    public static final FailingConsumer2 INSTANCE = new FailingConsumer2();

    static {
        Class<RegisteredType> cls = RegisteredType.class;
        Registry.install(Registry.bind(cls, Registry.withLevel(Registry.bind(cls, new TypeHandler(1)), 2)));
    }

    @Override
    public final void a(Object t, Object u) {
        throw CoreUtils.unsupported(t);
    }
}
