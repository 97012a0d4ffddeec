/*
 * Singleton value sink whose class initialisation registers Payload bindings in the Registry, and
 * whose accept rejects every value by throwing what Failures.unexpected builds.
 */
package unnamed;

public final class Registrar implements ValueSink {
    public static final Registrar INSTANCE = new Registrar();

    static {
        // Bindings nest from the inside out: Handle(1), then indices 2, 3 and 4, each wrapped in a
        // Payload binding, with the whole registered once.
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(
                Payload.class, Registry.withIndex(Registry.bind(
                        Payload.class, Registry.withIndex(Registry.bind(
                        Payload.class, new Handle(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object receiver) {
        throw Failures.unexpected(value);
    }
}
