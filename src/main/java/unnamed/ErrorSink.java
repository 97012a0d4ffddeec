package unnamed;

public final class ErrorSink implements PairConsumer {
    public static final ErrorSink INSTANCE = new ErrorSink();

    static {
        // This registration runs once, when the class is first initialized.
        Registry.register(
            CoreUtils.bind(Payload.class,
                CoreUtils.withIndex(CoreUtils.bind(Payload.class,
                    CoreUtils.withIndex(CoreUtils.bind(Payload.class,
                        CoreUtils.withIndex(CoreUtils.bind(Payload.class,
                            CoreUtils.withIndex(CoreUtils.bind(Payload.class,
                                new Tag(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void reject(Object value, Object other) {
        throw CoreUtils.failure(value);
    }
}
