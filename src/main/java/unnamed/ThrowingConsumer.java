/*
 * Singleton `ValueSink` whose `accept` always throws, built together with a registry binding for
 * `Payload` when the class loads.
 */
package unnamed;

public final class ThrowingConsumer implements ValueSink {
    public static final ThrowingConsumer INSTANCE;

    static {
        INSTANCE = new ThrowingConsumer();

        Class<Payload> type = Payload.class;
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(type, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object t, Object u) {
        // Both arguments are ignored except `t`, which goes into the thrown failure.
        throw Failures.unexpected(t);
    }
}
