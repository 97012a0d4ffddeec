package unnamed;

public final class ReflectionFailureHandler implements Handler2 {
    public static final ReflectionFailureHandler INSTANCE = new ReflectionFailureHandler();

    static {
        // Registers a two-link chain, tags 1 and 2, once on class load.
        Class<MarkerType> markerType = MarkerType.class;
        ReflectionRegistry.e(
                Strings.u(MarkerType.class, Strings.w(Strings.u(markerType, new Tag(1)), 2))
        );
    }

    @Override
    public final void a(Object key, Object value) {
        // Never returns normally; it throws whatever Strings.i builds from key.
        throw Strings.i(key);
    }
}
