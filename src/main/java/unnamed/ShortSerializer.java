/*
 * Serializes Short values through kotlinx.serialization: serialize narrows any Number with
 * shortValue and encodes it, deserialize boxes the decoded short, and getDescriptor returns the
 * shared kotlin.Short primitive descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A serializer for the `kotlin.Short` type. */
public final class ShortSerializer implements Codec2 {
    /** A singleton instance of this class. */
    public static final ShortSerializer INSTANCE = new ShortSerializer();

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A non-Number value throws ClassCastException; an Integer of 70000 is narrowed to 4464.
        encoder.encodeShort(((Number) value).shortValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    public static final PrimitiveDescriptor descriptor =
            new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);
}
