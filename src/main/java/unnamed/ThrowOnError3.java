/*
 * Binds Marker.class to a Handle in the Registry when the class loads. accept never returns
 * normally: it throws for every event.
 */
package unnamed;

public final class ThrowOnError3 implements ValueSink {
    public static final ThrowOnError3 INSTANCE = new ThrowOnError3();

    static {
        Registry.register(
                Registry.bind(
                        Marker.class,
                        new Handle(1)));
    }

    @Override
    public final void accept(Object event, Object appendable) {
        throw Failures.unexpected(event);
    }
}
