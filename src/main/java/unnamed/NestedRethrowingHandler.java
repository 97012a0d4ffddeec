/*
 * Sink whose accept never returns normally: it throws the failure built from the category and
 * ignores the throwable argument.
 */
package unnamed;

public final class NestedRethrowingHandler implements ValueSink {
    public static final NestedRethrowingHandler INSTANCE = new NestedRethrowingHandler();

    @Override
    public final void accept(Object category, Object throwable) {
        throw Failures.unexpected(category);
    }

    static {
        Class<Payload> innerType = Payload.class;
        Class<Payload> middleType = Payload.class;
        // On class initialisation, registers Payload bound three levels deep, with handle 1
        // innermost and indexes 2 and 3 applied to the outer bindings.
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(middleType, Registry.withIndex(Registry.bind(innerType, new Handle(1)), 2)), 3)));
    }
}
