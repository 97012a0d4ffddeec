package unnamed;

public final class ThrowOnError implements ValueHandler {
    public static final ThrowOnError INSTANCE = new ThrowOnError();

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
