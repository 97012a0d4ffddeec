/*
 * Sink whose accept never returns normally; class initialisation registers Payload bound to handle
 * 1.
 */
package unnamed;

public final class RethrowingHandler implements ValueSink {
    public static final RethrowingHandler INSTANCE = new RethrowingHandler();

    @Override
    public final void accept(Object category, Object throwable) {
        throw Failures.unexpected(category);
    }

    static {
        Registry.register(Registry.bind(Payload.class, new Handle(1)));
    }
}
