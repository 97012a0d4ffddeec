/*
 * Singleton ValueSink whose accept never returns normally, throwing what Failures.unexpected
 * builds from the first argument; loading the class registers a Payload binding with Registry.
 */
package unnamed;

public final class ThrowingBiConsumer implements ValueSink {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<Payload> annotationType = Payload.class;
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(annotationType, new Handle(1)), 2)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw Failures.unexpected(o);
    }
}
