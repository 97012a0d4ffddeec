/*
 * Value sink that rejects every value: accept always throws the error built by
 * Failures.unexpected. Its static block registers a Payload descriptor nested four index levels
 * deep.
 */
package unnamed;

public final class ChainedErrorHandler implements ValueSink {
    public static final ChainedErrorHandler INSTANCE = new ChainedErrorHandler();

    static {
        // field descriptor setup; the result is not kept
        Class<Payload> fieldType = Payload.class;
        Class<Payload> fieldType1 = Payload.class;
        Class<Payload> fieldType2 = Payload.class;
        // Bindings nest from the inside out: Handle(1) first, then indices 2, 3 and 4 wrap it in
        // turn.
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(fieldType2, Registry.withIndex(Registry.bind(fieldType1, Registry.withIndex(Registry.bind(fieldType, new Handle(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw Failures.unexpected(value);
    }
}
