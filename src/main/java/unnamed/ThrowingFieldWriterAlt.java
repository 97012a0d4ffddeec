/*
 * ValueSink singleton whose accept always throws what Failures.unexpected builds from the
 * receiver. Loading it makes a Registry registration of the same shape as ThrowingFieldWriter's,
 * so loading both classes registers twice.
 */
package unnamed;

public final class ThrowingFieldWriterAlt implements ValueSink {

    public static final ThrowingFieldWriterAlt INSTANCE = new ThrowingFieldWriterAlt();

    @Override
    public final void accept(final Object receiverObject, final Object parameter) {
        throw Failures.unexpected(receiverObject);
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
