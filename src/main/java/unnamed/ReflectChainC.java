package unnamed;

/**
 * Singleton ValueSink whose class initializer registers a chain built from Handle(1) bound to
 * Payload.class, then wrapped with indices 2 and 3; accept always throws Failures.unexpected.
 */
public final class ReflectChainC implements ValueSink {
    public static final ReflectChainC instance;

    static {
        ReflectChainC reflectChainC = new ReflectChainC();
        instance = reflectChainC;
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
