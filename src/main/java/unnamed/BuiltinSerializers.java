package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Codecs built from other codecs. */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /** The codec that also reads and writes null. */
    public static CodecFactory nullable(KSerializer<?> serializer) {
        @SuppressWarnings("unchecked")
        KSerializer<Object> inner = (KSerializer<Object>) serializer;
        return new SerializerAdapter(BuiltinSerializersKt.getNullable(inner));
    }

    /** The codec of a list whose elements element reads and writes. */
    public static CodecFactory list(KSerializer<?> element) {
        @SuppressWarnings("unchecked")
        KSerializer<Object> inner = (KSerializer<Object>) element;
        return new SerializerAdapter(BuiltinSerializersKt.ListSerializer(inner));
    }
}
