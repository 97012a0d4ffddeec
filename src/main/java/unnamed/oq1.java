package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** The default JSON reader (kotlinx.serialization's Json.Default) under its copied name. */
public final class oq1 {
    public static final oq1 d = new oq1(Json.Default);

    public final Json json;

    public oq1(Json json) {
        this.json = json;
    }

    /** Parses text into a JSON element; malformed text throws. */
    public JsonElement c(String text) {
        return json.parseToJsonElement(text);
    }
}
