package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * A generated serializer written against Decoder and Encoder (this package's). The defaults wrap
 * the runtime's decoder and encoder, so the served Json runtime can call it.
 */
public interface FieldSerializer extends GeneratedSerializer<Object>, Codec2 {
    @Override
    CodecFactory[] childSerializers();

    @Override
    Descriptor getDescriptor();

    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize((Decoder) new zk0(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize((Encoder) new ml3(encoder), value);
    }
}
