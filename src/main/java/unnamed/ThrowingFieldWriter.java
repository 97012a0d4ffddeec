/*
 * ValueSink singleton whose accept never returns normally: it throws whatever Failures.unexpected
 * builds from the target. Loading the class registers a nested Payload.class binding around
 * Handle(1) with index 2.
 */
package unnamed;

public final class ThrowingFieldWriter implements ValueSink {

    public static final ThrowingFieldWriter INSTANCE = new ThrowingFieldWriter();

    @Override
    public final void accept(final Object instance, final Object value) {
        throw Failures.unexpected(instance);
    }
    static {
        Registry.register(
                Registry.bind(
                        Payload.class,
                        Registry.withIndex(
                                Registry.bind(
                                        Payload.class,
                                        new Handle(1)
                                ),
                                2
                        )
                )
        );
    }

}
