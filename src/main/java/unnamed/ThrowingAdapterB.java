/*
 * A singleton ValueSink whose accept never returns normally, because it throws
 * Failures.unexpected(receiver). Class initialization also registers a Payload binding built from
 * Handle(1) with index 2.
 */
package unnamed;

public final class ThrowingAdapterB implements ValueSink {
    public static final ThrowingAdapterB INSTANCE;

    static {
        Class<Payload> payloadClass = Payload.class;
        ThrowingAdapterB instance = new ThrowingAdapterB();
        INSTANCE = instance;
        Registry.register(Registry.bind(payloadClass, Registry.withIndex(Registry.bind(payloadClass, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object receiver, Object arg) {
        throw Failures.unexpected(receiver);
    }
}
