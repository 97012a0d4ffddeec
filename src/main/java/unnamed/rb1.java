package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * A generated serializer written against zk0 (decoder) and ml3 (encoder). The defaults wrap the
 * runtime's decoder and encoder, so the served Json runtime can call it.
 */
public interface rb1 extends GeneratedSerializer<Object>, Codec2 {
    @Override
    Codec2[] childSerializers();

    @Override
    Descriptor getDescriptor();

    Object deserialize(zk0 decoder);

    void serialize(ml3 encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(new zk0(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new ml3(encoder), value);
    }
}
