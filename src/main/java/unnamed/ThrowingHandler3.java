package unnamed;

public final class ThrowingHandler3 implements PairConsumer {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        Class<EncodedMessage> clazz = EncodedMessage.class;
        Registry.build(Registry.bind(EncodedMessage.class, Registry.withIndex(Registry.bind(clazz, new FieldTag(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Every call throws, built from the first argument; the second is never read.
        throw CoreUtils.unexpected(obj);
    }
}
