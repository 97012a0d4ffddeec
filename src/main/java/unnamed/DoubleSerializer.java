/*
 * Singleton serializer for kotlin.Double: b reads a double from the decoder, d writes its value as
 * a double, and c returns the fixed primitive descriptor.
 */
package unnamed;

public final class DoubleSerializer implements os1 {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", kotlinx.serialization.descriptors.PrimitiveKind.DOUBLE.INSTANCE);

    @Override
    public final Object b(final zk0 decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final void d(final ml3 encoder, final Object value) {
        // Any Number is accepted, so an Integer 3 is written as 3.0.
        encoder.encodeDouble(((Number) value).doubleValue());
    }

    @Override
    public final Descriptor c() {
        return descriptor;
    }
}
