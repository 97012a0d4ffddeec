/*
 * Singleton ValueSink whose accept always throws the exception that Failures.unexpected builds
 * from its first argument. Loading the class also registers a Payload binding with Registry.
 */
package unnamed;

public final class ThrowingCallback implements ValueSink {

    public static final ThrowingCallback INSTANCE;

    @Override
    public final void accept(Object a, Object b) {
        throw Failures.unexpected(a);
    }

    static {
        ThrowingCallback callback = new ThrowingCallback();
        INSTANCE = callback;

        Class<Payload> payloadType = Payload.class;
        Registry.register(Registry.bind(payloadType, Registry.withIndex(Registry.bind(payloadType, new Handle(1)), 2)));
    }
}
