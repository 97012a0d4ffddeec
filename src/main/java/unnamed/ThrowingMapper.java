/*
 * A ValueSink that always throws Failures.unexpected(obj) from accept.
 */
package unnamed;

public final class ThrowingMapper implements ValueSink {

    public static final ThrowingMapper INSTANCE = new ThrowingMapper();

    static {
        Registry.register(Registry.bind(Payload.class, new Handle(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
