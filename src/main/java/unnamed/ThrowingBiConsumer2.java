/*
 * A shared value sink whose accept always throws the failure built from its first argument.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements ValueSink {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        // Registers a Payload binding once, when the class initializes.
        Registry.register(Registry.bind(Payload.class, new Handle(1)));
    }

    @Override // unnamed.BiConsumer
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
