/*
 * Wraps a kotlinx.serialization KSerializer as a CodecFactory. The descriptor, serialize,
 * deserialize and toString calls each forward straight to the wrapped serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A codec that hands every call to a kotlinx.serialization serializer. */
public class SerializerAdapter implements CodecFactory {
    public final KSerializer<Object> delegate;

    @SuppressWarnings("unchecked")
    public SerializerAdapter(KSerializer<?> delegate) {
        // The cast is unchecked, so nothing here checks that values given to serialize match the
        // delegate's real type.
        this.delegate = (KSerializer<Object>) delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
