package unnamed;

public final class IntSerializer implements os1 {
    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final lr2 DESCRIPTOR = new lr2("kotlin.Int", jr2.g);

    @Override
    public final Object b(final zk0 decoder) {
        return decoder.m();
    }

    @Override
    public final rb3 c() {
        return IntSerializer.DESCRIPTOR;
    }

    @Override
    public final void d(final ml3 encoder, final Object o) {
        encoder.l(((Number)o).intValue());
    }
}
