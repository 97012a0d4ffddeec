package unnamed;

public final class UnsupportedPropertyHandler implements ValueEncoder {
    /**
     * This encoder rejects every value.
     */
    public static final UnsupportedPropertyHandler INSTANCE = new UnsupportedPropertyHandler();

    static {
        Class<ProtoTag> innerTagType = ProtoTag.class;
        // Nested tag configuration using indices 1 and 2.
        EncoderConfig.finish(EncoderConfig.withAnnotation(ProtoTag.class, EncoderConfig.withIndex(EncoderConfig.withAnnotation(innerTagType, new TagProperty(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw RuntimeHelpers.unsupportedValue(value);
    }
}
