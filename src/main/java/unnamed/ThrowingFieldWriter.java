package unnamed;

public final class ThrowingFieldWriter implements BiConsumer {

    public static final ThrowingFieldWriter INSTANCE = new ThrowingFieldWriter();

    @Override
    public final void accept(final Object instance, final Object value) {
        throw CoreUtils.failure(instance);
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
