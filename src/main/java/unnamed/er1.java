package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** JSON element accessors (kotlinx.serialization's JsonElement helpers) under their copied name. */
public final class er1 {
    private er1() {
    }

    /** Throws: element is not the expected kind. */
    public static void c(JsonElement element, String expected) {
        throw new IllegalArgumentException("Element " + (element == null ? "null" : element.getClass().getSimpleName()) + " is not a " + expected);
    }

    /** The primitive as an int; throws when it is not a whole number. */
    public static int e(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }

    /** The element as a primitive; throws when it is not one. */
    public static JsonPrimitive f(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }
}
