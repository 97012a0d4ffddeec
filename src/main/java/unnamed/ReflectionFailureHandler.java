/*
 * Singleton sink; loading the class registers a chain that binds Payload.class to Handle(1), wraps
 * it with index 2 and binds Payload.class again.
 */
package unnamed;

public final class ReflectionFailureHandler implements ValueSink {
    public static final ReflectionFailureHandler INSTANCE = new ReflectionFailureHandler();

    static {
        Class<Payload> markerType = Payload.class;
        Registry.register(
                Registry.bind(Payload.class, Registry.withIndex(Registry.bind(markerType, new Handle(1)), 2))
        );
    }

    @Override
    public final void accept(Object key, Object value) {
        // Never returns normally; it throws whatever Failures.unexpected builds from key.
        throw Failures.unexpected(key);
    }
}
