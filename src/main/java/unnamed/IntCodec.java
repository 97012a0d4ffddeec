/*
 * Adapts the library's Int serializer to this package's Codec2 type. Each of the three methods
 * forwards to IntSerializer.INSTANCE, so the descriptor and the encoded form are the library's
 * own.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The kotlin.Int codec, the runtime's own under this package's codec type.
 */
public final class IntCodec implements Codec2 {
    /**
     * One shared instance; the codec keeps no state of its own.
     */
    public static final IntCodec INSTANCE = new IntCodec();

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.internal.IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for a value that is not an Integer, before the
        // encoder is touched.
        kotlinx.serialization.internal.IntSerializer.INSTANCE.serialize(encoder, (Integer) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoded int comes back boxed as an Integer.
        return kotlinx.serialization.internal.IntSerializer.INSTANCE.deserialize(decoder);
    }
}
