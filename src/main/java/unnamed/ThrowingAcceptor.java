package unnamed;

public final class ThrowingAcceptor implements ValueSink {
    public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

    // Registers the chained payload bindings when the class is loaded.
    static {
        Class<Payload> firstType = Payload.class;
        Class<Payload> secondType = Payload.class;
        Class<Payload> thirdType = Payload.class;
        Class<Payload> fourthType = Payload.class;
        // The nesting runs inside out: the innermost binding wraps Handle(1), and each enclosing
        // level is given order 2 through 5.
        Registry.register(Registry.bind(Payload.class,
                Registry.withIndex(Registry.bind(fourthType, Registry.withIndex(Registry.bind(thirdType, Registry.withIndex(Registry.bind(secondType, Registry.withIndex(Registry.bind(firstType, new Handle(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // Never returns normally. It always throws what first converts to, and second is ignored.
        throw Failures.unexpected(first);
    }
}
