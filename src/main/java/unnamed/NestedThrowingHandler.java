/*
 * Singleton sink whose accept always throws the failure that Failures.unexpected builds from its
 * first argument. Loading the class registers Payload bindings nested at indexes 2 to 5 around
 * Handle(1).
 */
package unnamed;

public final class NestedThrowingHandler implements ValueSink {
    public static final NestedThrowingHandler INSTANCE = new NestedThrowingHandler();

    static {
        Registry.register(Registry.bind(Payload.class,
                Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
