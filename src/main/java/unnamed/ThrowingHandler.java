/*
 * A ValueSink whose accept never returns normally; it throws whatever Failures.unexpected builds
 * from the first argument.
 */
package unnamed;

public final class ThrowingHandler implements ValueSink {

    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<Payload> annotationType = Payload.class;
        Registry.register(Registry.bind(Payload.class,
                Registry.withIndex(Registry.bind(annotationType, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
