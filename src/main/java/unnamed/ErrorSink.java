/*
 * Rejects every value: accept always throws with its first argument. Loading the class registers a
 * nested chain of Payload bindings indexed 2, 4, 5 and 6 around Handle(1).
 */
package unnamed;

public final class ErrorSink implements ValueSink {
    public static final ErrorSink INSTANCE = new ErrorSink();

    static {
        Registry.register(
            Registry.bind(Payload.class,
                Registry.withIndex(Registry.bind(Payload.class,
                    Registry.withIndex(Registry.bind(Payload.class,
                        Registry.withIndex(Registry.bind(Payload.class,
                            Registry.withIndex(Registry.bind(Payload.class,
                                new Handle(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // The second argument is ignored.
        throw Failures.unexpected(value);
    }
}
