/*
 * Adapts the built-in Double serializer of kotlinx.serialization to this package's Codec2 type.
 * The descriptor, encoding and decoding are all forwarded to that serializer's single instance.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The kotlin.Double codec, the runtime's own under this package's codec type.
 */
public final class DoubleCodec implements Codec2 {
    public static final DoubleCodec INSTANCE = new DoubleCodec();

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.internal.DoubleSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when value is not a Double, for example an Integer or
        // a Float.
        kotlinx.serialization.internal.DoubleSerializer.INSTANCE.serialize(encoder, (Double) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return kotlinx.serialization.internal.DoubleSerializer.INSTANCE.deserialize(decoder);
    }
}
