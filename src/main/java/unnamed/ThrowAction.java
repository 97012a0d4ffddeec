/*
 * Shared sink whose accept always throws what Failures.unexpected returns for its first argument;
 * loading the class registers Payload bound three levels deep.
 */
package unnamed;

public final class ThrowAction implements ValueSink {
    public static final ThrowAction INSTANCE = new ThrowAction();

    static {
        Class<Payload> innerType = Payload.class;
        Class<Payload> middleType = Payload.class;
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(middleType, Registry.withIndex(Registry.bind(innerType, new Handle(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object t, Object u) {
        throw Failures.unexpected(t);
    }
}
