/*
 * Static helpers that wrap a string or a number as a kotlinx.serialization JSON primitive through
 * the library's JsonPrimitive factories. The private constructor means the holder is never
 * instantiated, and typeRegistry exposes the library's default Json configuration.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** JSON value factories over kotlinx.serialization.json. */
public final class JsonUtils {
    /** The default JSON configuration. */
    public static final Object typeRegistry = Json.Default;

    private JsonUtils() {
    }

    public static JsonPrimitive ofString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofNumber(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
