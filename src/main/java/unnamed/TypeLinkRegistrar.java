package unnamed;

/**
 * Registration runs once, in the static block, when this class is loaded.
 */
public final class TypeLinkRegistrar implements Handler2 {
    /**
     * INSTANCE is assigned before the static block runs, since static initializers execute in
     * textual order.
     */
    public static final TypeLinkRegistrar INSTANCE = new TypeLinkRegistrar();

    static {
        // All eleven locals hold MarkerType.class. The chain uses tags 1 to 12, and the outermost
        // u call takes MarkerType.class directly.
        Class<MarkerType> markerFirst = MarkerType.class;
        Class<MarkerType> markerSecond = MarkerType.class;
        Class<MarkerType> markerThird = MarkerType.class;
        Class<MarkerType> markerFourth = MarkerType.class;
        Class<MarkerType> markerFifth = MarkerType.class;
        Class<MarkerType> markerSixth = MarkerType.class;
        Class<MarkerType> markerSeventh = MarkerType.class;
        Class<MarkerType> markerEighth = MarkerType.class;
        Class<MarkerType> markerNinth = MarkerType.class;
        Class<MarkerType> markerTenth = MarkerType.class;
        Class<MarkerType> markerEleventh = MarkerType.class;
        // Nested registration chain, numbered from the innermost link outwards
        ReflectionRegistry.e(Strings.u(MarkerType.class,
                Strings.w(Strings.u(markerEleventh,
                Strings.w(Strings.u(markerTenth,
                Strings.w(Strings.u(markerNinth,
                Strings.w(Strings.u(markerEighth,
                Strings.w(Strings.u(markerSeventh,
                Strings.w(Strings.u(markerSixth,
                Strings.w(Strings.u(markerFifth,
                Strings.w(Strings.u(markerFourth,
                Strings.w(Strings.u(markerThird,
                Strings.w(Strings.u(markerSecond,
                Strings.w(Strings.u(markerFirst, new Tag(1)), 2)),
                3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void a(Object key, Object value) {
        // Never returns normally; it throws whatever Strings.i builds from key.
        throw Strings.i(key);
    }
}
