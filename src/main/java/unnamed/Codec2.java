package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A serializer of the app's values. Every codec is a kotlinx.serialization KSerializer, so the
 * served Json runtime reads and writes them; the renamed interfaces below it (rb1,
 * FieldSerializer, CodecFactory) bridge the generated serializers' own encoder and decoder names.
 */
public interface Codec2 extends KSerializer<Object> {
}
