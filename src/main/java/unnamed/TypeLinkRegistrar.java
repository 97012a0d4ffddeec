package unnamed;

/**
 * Registration runs once, in the static block, when this class is loaded.
 */
public final class TypeLinkRegistrar implements ValueSink {
    /**
     * INSTANCE is assigned before the static block runs, since static initializers execute in
     * textual order.
     */
    public static final TypeLinkRegistrar INSTANCE = new TypeLinkRegistrar();

    static {
        // All eleven locals hold Payload.class. The chain uses tags 1 to 12, and the outermost
        // bind call takes Payload.class directly.
        Class<Payload> markerFirst = Payload.class;
        Class<Payload> markerSecond = Payload.class;
        Class<Payload> markerThird = Payload.class;
        Class<Payload> markerFourth = Payload.class;
        Class<Payload> markerFifth = Payload.class;
        Class<Payload> markerSixth = Payload.class;
        Class<Payload> markerSeventh = Payload.class;
        Class<Payload> markerEighth = Payload.class;
        Class<Payload> markerNinth = Payload.class;
        Class<Payload> markerTenth = Payload.class;
        Class<Payload> markerEleventh = Payload.class;
        // Nested registration chain, numbered from the innermost link outwards
        Registry.register(Registry.bind(Payload.class,
                Registry.withIndex(Registry.bind(markerEleventh,
                Registry.withIndex(Registry.bind(markerTenth,
                Registry.withIndex(Registry.bind(markerNinth,
                Registry.withIndex(Registry.bind(markerEighth,
                Registry.withIndex(Registry.bind(markerSeventh,
                Registry.withIndex(Registry.bind(markerSixth,
                Registry.withIndex(Registry.bind(markerFifth,
                Registry.withIndex(Registry.bind(markerFourth,
                Registry.withIndex(Registry.bind(markerThird,
                Registry.withIndex(Registry.bind(markerSecond,
                Registry.withIndex(Registry.bind(markerFirst, new Handle(1)), 2)),
                3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void accept(Object key, Object value) {
        // Never returns normally; it throws whatever Failures.unexpected builds from key.
        throw Failures.unexpected(key);
    }
}
