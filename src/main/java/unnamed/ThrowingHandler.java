package unnamed;

public final class ThrowingHandler implements ValueSink {

    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        DescriptorRegistry.register(CoreUtils.annotate(FieldAnnotation.class,
                CoreUtils.withIndex(CoreUtils.annotate(annotationType, new FieldAnnotationImpl(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Every call throws. obj2 is never read.
        throw CoreUtils.failure(obj);
    }
}
