package unnamed;

public final class ThrowOnError3 implements ValueHandler {
    public static final ThrowOnError3 INSTANCE = new ThrowOnError3();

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
