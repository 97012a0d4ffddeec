/*
 * Shared value sink whose accept throws Failures.unexpected for any value. Its static block
 * registers a single Payload binding nested six levels deep.
 */
package unnamed;

public final class UnsupportedSetter implements ValueSink {
    public static final UnsupportedSetter INSTANCE = new UnsupportedSetter();

    static {
        Class<Payload> tagType = Payload.class;
        Class<Payload> tagType2 = Payload.class;
        Class<Payload> tagType3 = Payload.class;
        Class<Payload> tagType4 = Payload.class;
        Class<Payload> tagType5 = Payload.class;
        // Built from the inside out: handle 1 is bound and given index 2, then each enclosing bind
        // adds the next index, up to 6, and the outermost bind has none.
        Registry.register(Registry.bind(Payload.class,
                Registry.withIndex(Registry.bind(tagType5,
                Registry.withIndex(Registry.bind(tagType4, Registry.withIndex(Registry.bind(tagType3, Registry.withIndex(Registry.bind(tagType2, Registry.withIndex(Registry.bind(tagType, new Handle(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw Failures.unexpected(value);
    }
}
