/*
 * A singleton ValueSink whose accept never returns normally, because it throws
 * Failures.unexpected(receiver). Loading the class registers a twice-nested Payload binding in
 * Registry: Handle(3) with index 4, then index 5.
 */
package unnamed;

public final class ThrowingAdapterC implements ValueSink {
    public static final ThrowingAdapterC INSTANCE;

    static {
        Class<Payload> payloadClass = Payload.class;
        ThrowingAdapterC instance = new ThrowingAdapterC();
        INSTANCE = instance;
        Registry.register(Registry.bind(payloadClass, Registry.withIndex(Registry.bind(payloadClass, Registry.withIndex(Registry.bind(payloadClass, new Handle(3)), 4)), 5)));
    }

    @Override
    public final void accept(Object receiver, Object arg) {
        throw Failures.unexpected(receiver);
    }
}
