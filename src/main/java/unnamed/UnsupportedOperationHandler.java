/*
 * Shared value sink whose accept always throws the error from Failures.unexpected for the given
 * value. Its static block registers a Payload binding nested three levels deep, with indices 2 and
 * 3.
 */
package unnamed;

public final class UnsupportedOperationHandler implements ValueSink {
    public static final UnsupportedOperationHandler INSTANCE = new UnsupportedOperationHandler();

    static {
        Class<Payload> innerTagType = Payload.class;
        Class<Payload> middleTagType = Payload.class;
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(middleTagType, Registry.withIndex(Registry.bind(innerTagType, new Handle(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw Failures.unexpected(value);
    }
}
