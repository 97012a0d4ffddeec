/*
 * Singleton sink whose accept always throws Failures.unexpected for its first argument. Loading
 * the class registers one Payload binding at index 2 around Handle(1).
 */
package unnamed;

public final class RegistryThrowingHandler implements ValueSink {
    public static final RegistryThrowingHandler INSTANCE = new RegistryThrowingHandler();

    static {
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
