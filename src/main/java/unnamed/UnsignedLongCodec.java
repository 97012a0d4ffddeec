package unnamed;

/**
 * Serialized as an inline "kotlin.ULong" over a plain long, so values above Long.MAX_VALUE pass
 * through as negative longs.
 */
public final class UnsignedLongCodec implements Codec2 {
    public static final UnsignedLongCodec INSTANCE = new UnsignedLongCodec();
    public static final JsonTypeRegistry descriptor;

    static {
        JsonTypeRegistry registry = InlineDescriptors.create(LongCodec.INSTANCE, "kotlin.ULong");
        descriptor = registry;
    }

    @Override
    public final Object deserialize(ValueReader reader) {
        long value = reader.inlineReader(UnsignedLongCodec.descriptor).readLong();
        return new UnsignedLong(value);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter writer, Object obj) {
        long value = ((UnsignedLong) obj).value;
        writer.inlineWriter(descriptor).writeLong(value);
    }
}
