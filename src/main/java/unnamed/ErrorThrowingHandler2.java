/*
 * Value sink that rejects every value by throwing Failures.unexpected, and registers a one-level
 * Payload descriptor when the class loads.
 */
package unnamed;

public final class ErrorThrowingHandler2 implements ValueSink {
    public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

    static {
        // field descriptor setup, registered once when the class loads
        Class<Payload> fieldType = Payload.class;
        // Handle(1) is bound at index 2, then wrapped in an outer Payload binding.
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(fieldType, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw Failures.unexpected(value);
    }
}
