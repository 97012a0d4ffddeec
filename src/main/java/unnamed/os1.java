package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer written against zk0 (decoder) and ml3 (encoder) under short names: b reads a
 * value, c gives the descriptor, d writes a value. The defaults wrap the runtime's decoder and
 * encoder, so the served Json runtime can call it.
 */
public interface os1 extends Codec2 {
    Object b(zk0 decoder);

    Descriptor c();

    void d(ml3 encoder, Object value);

    @Override
    default Descriptor getDescriptor() {
        return c();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new zk0(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(new ml3(encoder), value);
    }
}
