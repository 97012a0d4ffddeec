package unnamed;

public final class UnsupportedOperationHandler implements ValueEncoder {
    /**
     * This encoder accepts no value at all.
     */
    public static final UnsupportedOperationHandler INSTANCE = new UnsupportedOperationHandler();

    static {
        Class<ProtoTag> innerTagType = ProtoTag.class;
        Class<ProtoTag> middleTagType = ProtoTag.class;
        // Nested tag configuration using indices 1, 2 and 3, finished once when the class loads.
        EncoderConfig.finish(EncoderConfig.withAnnotation(ProtoTag.class, EncoderConfig.withIndex(EncoderConfig.withAnnotation(middleTagType, EncoderConfig.withIndex(EncoderConfig.withAnnotation(innerTagType, new TagProperty(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws for every value, including null.
        throw RuntimeHelpers.unsupportedValue(value);
    }
}
