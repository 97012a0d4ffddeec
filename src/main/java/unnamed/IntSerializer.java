/*
 * Singleton serializer for Kotlin Int values: b reads an int from the decoder, and c returns the
 * shared kotlin.Int descriptor. d writes the value's intValue, so any Number is accepted and
 * narrowed, and a non-Number throws ClassCastException.
 */
package unnamed;

public final class IntSerializer implements os1 {
    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object b(final zk0 decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final Descriptor c() {
        return IntSerializer.DESCRIPTOR;
    }

    @Override
    public final void d(final ml3 encoder, final Object o) {
        encoder.encodeInt(((Number)o).intValue());
    }
}
