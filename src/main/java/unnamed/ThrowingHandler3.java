/*
 * Value sink whose accept always throws the failure built from its first argument; loading the
 * class registers a Payload binding with Registry.
 */
package unnamed;

public final class ThrowingHandler3 implements ValueSink {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        Class<Payload> clazz = Payload.class;
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(clazz, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
