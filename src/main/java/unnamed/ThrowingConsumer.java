package unnamed;

public final class ThrowingConsumer implements BiConsumer {
    public static final ThrowingConsumer INSTANCE;

    static {
        INSTANCE = new ThrowingConsumer();

        Class<TargetType> type = TargetType.class;
        Registry.register(Registry.bind(TargetType.class, Registry.wrap(Registry.bind(type, new Factory(1)), 2)));
    }

    @Override
    public final void accept(Object t, Object u) {
        throw CoreUtils.asException(t);
    }
}
