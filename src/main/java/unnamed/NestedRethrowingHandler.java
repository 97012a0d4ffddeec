package unnamed;

public final class NestedRethrowingHandler implements PairConsumer {
    public static final NestedRethrowingHandler INSTANCE = new NestedRethrowingHandler();

    @Override
    public final void handle(Object category, Object throwable) {
        throw CoreUtils.toThrowable(category);
    }

    static {
        Class<FailureType> innerType = FailureType.class;
        Class<FailureType> middleType = FailureType.class;
        Registry.register(Registry.bind(FailureType.class, Registry.wrap(Registry.bind(middleType, Registry.wrap(Registry.bind(innerType, new IndexedBinding(1)), 2)), 3)));
    }
}
