/*
 * A shared sink whose accept always throws the exception from Failures.unexpected for its first
 * argument. Loading the class also runs a registration for Payload.
 */
package unnamed;

public final class FailingConsumer2 implements ValueSink {
    public static final FailingConsumer2 INSTANCE = new FailingConsumer2();

    static {
        Class<Payload> cls = Payload.class;
        Registry.register(Registry.bind(cls, Registry.withIndex(Registry.bind(cls, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object t, Object u) {
        throw Failures.unexpected(t);
    }
}
