/*
 * Wraps one Json instance and forwards text encoding and decoding to it, so that instance's
 * settings govern both directions.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/** Text JSON through the served kotlinx.serialization Json. */
public class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    /**
     * The unchecked cast pairs a serializer of any element type with an Object value; the value's
     * type is not checked at this cast.
     */
    @SuppressWarnings("unchecked")
    public final String encode(SerializationStrategy<?> serializer, Object value) {
        return this.json.encodeToString((SerializationStrategy<Object>) serializer, value);
    }

    public final Object decode(DeserializationStrategy<?> deserializer, String text) {
        return this.json.decodeFromString(deserializer, text);
    }
}
