package unnamed;

public final class ChainedErrorHandler implements ValueHandler {
    public static final ChainedErrorHandler INSTANCE = new ChainedErrorHandler();

    static {
        // field descriptor setup; the result is not kept
        Class<ProtoField> fieldType = ProtoField.class;
        Class<ProtoField> fieldType1 = ProtoField.class;
        Class<ProtoField> fieldType2 = ProtoField.class;
        DescriptorBuilder.finish(DescriptorBuilder.annotate(ProtoField.class, DescriptorBuilder.withTag(DescriptorBuilder.annotate(fieldType2, DescriptorBuilder.withTag(DescriptorBuilder.annotate(fieldType1, DescriptorBuilder.withTag(DescriptorBuilder.annotate(fieldType, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw Failures.unexpected(value);
    }
}
