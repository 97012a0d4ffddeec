/*
 * Singleton sink whose accept always throws the failure built from its first argument and ignores
 * the second.
 */
package unnamed;

public final class ThrowingHandler2 implements ValueSink {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        // The registration runs once, during class initialization.
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
