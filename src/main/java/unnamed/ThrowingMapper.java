package unnamed;

public final class ThrowingMapper implements ValueSink {

    public static final ThrowingMapper INSTANCE = new ThrowingMapper();

    static {
        // The descriptor is registered once, when the class loads.
        DescriptorRegistry.register(DescriptorRegistry.describe(EventAnnotation.class, new EventAnnotationImpl(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Every call throws. obj2 is never read.
        throw CoreUtils.failure(obj);
    }
}
