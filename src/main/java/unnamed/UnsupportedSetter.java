package unnamed;

public final class UnsupportedSetter implements ValueEncoder {
    /**
     * This encoder rejects every value.
     */
    public static final UnsupportedSetter INSTANCE = new UnsupportedSetter();

    static {
        Class<ProtoTag> tagType = ProtoTag.class;
        Class<ProtoTag> tagType2 = ProtoTag.class;
        Class<ProtoTag> tagType3 = ProtoTag.class;
        Class<ProtoTag> tagType4 = ProtoTag.class;
        Class<ProtoTag> tagType5 = ProtoTag.class;
        // Six nested tag annotations using indices 1 through 6, built once when the class loads.
        EncoderConfig.finish(EncoderConfig.withAnnotation(ProtoTag.class,
                EncoderConfig.withIndex(EncoderConfig.withAnnotation(tagType5,
                EncoderConfig.withIndex(EncoderConfig.withAnnotation(tagType4, EncoderConfig.withIndex(EncoderConfig.withAnnotation(tagType3, EncoderConfig.withIndex(EncoderConfig.withAnnotation(tagType2, EncoderConfig.withIndex(EncoderConfig.withAnnotation(tagType, new TagProperty(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws for any value passed in.
        throw RuntimeHelpers.unsupportedValue(value);
    }
}
