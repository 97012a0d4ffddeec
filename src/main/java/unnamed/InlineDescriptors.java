package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

/** Descriptors of inline classes over a primitive (the runtime's InlinePrimitiveDescriptor). */
public final class InlineDescriptors {
    private InlineDescriptors() {
    }

    /** The descriptor of the inline class name holding one value that primitive serializes. */
    public static Descriptor create(KSerializer<?> primitive, String name) {
        return DescriptorView.of(InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitive));
    }
}
