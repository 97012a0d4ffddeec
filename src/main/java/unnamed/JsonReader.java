package unnamed;

/** The bundle installer's name for the JSON pull reader (bundle/manifest.json). */
public class JsonReader extends JsonCursor {
    public JsonReader(byte[] text) {
        super(text);
    }
}
