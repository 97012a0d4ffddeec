package unnamed;

public final class DoubleSerializer implements Codec2 {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", jr2.e);

    @Override
    public final Object b(final zk0 decoder) {
        return decoder.B();
    }

    @Override
    public final void d(final ml3 encoder, final Object value) {
        encoder.f(((Number) value).doubleValue());
    }

    @Override
    public final Descriptor c() {
        return descriptor;
    }
}
