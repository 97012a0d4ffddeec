/*
 * Shared value sink that rejects every value by throwing Failures.unexpected; at class load it
 * registers a two-level Payload binding with index 2.
 */
package unnamed;

public final class UnsupportedPropertyHandler implements ValueSink {
    public static final UnsupportedPropertyHandler INSTANCE = new UnsupportedPropertyHandler();

    static {
        Class<Payload> innerTagType = Payload.class;
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(innerTagType, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw Failures.unexpected(value);
    }
}
