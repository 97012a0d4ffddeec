package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * A generated serializer written against ValueDecoder and ValueEncoder (ValueCodec's defaults let
 * the served Json runtime call it).
 */
public interface GeneratedCodec extends GeneratedSerializer<Object>, ValueCodec {
    @Override
    Codec2[] childSerializers();
}
