package unnamed;

public final class ThrowOnError2 implements ValueHandler {
    public static final ThrowOnError2 INSTANCE = new ThrowOnError2();

    static {
        Registry.register(
                Registry.forClass(
                        Marker.class,
                        new ArgHandler(1)));
    }

    @Override
    public final void accept(Object event, Object appendable) {
        throw CoreUtils.unexpected(event);
    }
}
