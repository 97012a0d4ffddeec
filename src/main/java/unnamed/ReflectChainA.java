package unnamed;

/**
 * Singleton ValueSink whose class initializer registers a chain built from Handle(1) bound to
 * Payload.class, then wrapped with indices 2, 3 and 4; accept always throws Failures.unexpected.
 */
public final class ReflectChainA implements ValueSink {
    public static final ReflectChainA instance;

    static {
        ReflectChainA reflectChainA = new ReflectChainA();
        instance = reflectChainA;
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
