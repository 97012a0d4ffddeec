/*
 * Serializes UnsignedLong values as a plain long inside an inline descriptor named kotlin.ULong
 * that wraps the standard Long serializer, through one shared INSTANCE.
 */
package unnamed;

public final class UnsignedLongCodec implements ValueCodec {
    public static final UnsignedLongCodec INSTANCE = new UnsignedLongCodec();
    public static final Descriptor descriptor;

    static {
        Descriptor registry = InlineDescriptors.create(kotlinx.serialization.internal.LongSerializer.INSTANCE, "kotlin.ULong");
        descriptor = registry;
    }

    @Override
    public final Object deserialize(ValueDecoder reader) {
        // The descriptor selects an inline reader, and the long it reads is wrapped unchanged in a
        // new UnsignedLong.
        long value = reader.inlineReader(UnsignedLongCodec.descriptor).readLong();
        return new UnsignedLong(value);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder writer, Object obj) {
        // Any object that is not an UnsignedLong fails this cast.
        long value = ((UnsignedLong) obj).value;
        writer.inlineWriter(descriptor).writeLong(value);
    }
}
