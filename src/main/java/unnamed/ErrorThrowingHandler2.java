package unnamed;

public final class ErrorThrowingHandler2 implements ValueHandler {
    public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

    static {
        // field descriptor setup; the result is not kept
        Class<ProtoField> fieldType = ProtoField.class;
        DescriptorBuilder.finish(DescriptorBuilder.annotate(ProtoField.class, DescriptorBuilder.withTag(DescriptorBuilder.annotate(fieldType, new FieldTag(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw Failures.unexpected(value);
    }
}
