package unnamed;

public final class ThrowingFieldWriterAlt implements BiConsumer {

    public static final ThrowingFieldWriterAlt INSTANCE = new ThrowingFieldWriterAlt();

    @Override
    public final void accept(final Object receiverObject, final Object parameter) {
        throw CoreUtils.failure(receiverObject);
    }

    static {
        Registry.register(
                Registry.bind(
                        TargetType.class,
                        Registry.withIndex(
                                Registry.bind(
                                        TargetType.class,
                                        new TypeBinding(1)
                                ),
                                2
                        )
                )
        );

    }
}
