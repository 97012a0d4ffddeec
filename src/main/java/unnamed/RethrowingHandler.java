package unnamed;

public final class RethrowingHandler implements PairConsumer {
    public static final RethrowingHandler INSTANCE = new RethrowingHandler();

    @Override
    public final void handle(Object category, Object throwable) {
        throw CoreUtils.toThrowable(category);
    }

    static {
        Registry.register(Registry.bind(FailureType.class, new IndexedBinding(1)));
    }
}
