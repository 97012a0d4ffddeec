/*
 * Adapts the runtime's Boolean serializer to the Codec2 type. The descriptor, encoding and
 * decoding all go to kotlinx.serialization's BooleanSerializer singleton, so this codec adds no
 * format of its own.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The kotlin.Boolean codec, the runtime's own under this package's codec type.
 */
public final class BoolCodec implements Codec2 {
    public static final BoolCodec INSTANCE = new BoolCodec();

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.internal.BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast makes a non-Boolean value fail with ClassCastException before anything is
        // written.
        kotlinx.serialization.internal.BooleanSerializer.INSTANCE.serialize(encoder, (Boolean) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return kotlinx.serialization.internal.BooleanSerializer.INSTANCE.deserialize(decoder);
    }
}
