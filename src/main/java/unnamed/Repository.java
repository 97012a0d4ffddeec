/*
 * Wraps kotlinx's ListSerializer around the given element serializer and forwards the descriptor,
 * serialize and deserialize calls to it, so a List is written and read with the element serializer
 * applied to each item.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of a list whose elements the given serializer writes.
 */
public final class Repository implements Codec2 {
    public final KSerializer elementSerializer;
    private final KSerializer list;

    public Repository(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        // Built once here; every call below reuses this list serializer.
        this.list = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value is passed on without a check and must be a List whose items the element serializer
        // accepts.
        list.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }
}
