package unnamed;

public final class ThrowingBiConsumer2 implements BiConsumer {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        Registry.register(Registry.bind(ThrowingType.class, new ThrowingFactory(1)));
    }

    @Override // unnamed.BiConsumer
    public final void accept(Object obj, Object obj2) {
        throw IfElse.illegalArgument(obj);
    }
}
