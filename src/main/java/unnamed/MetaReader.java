package unnamed;

/** The catalogue store's name for the JSON pull reader (meta.json). */
public class MetaReader extends JsonCursor {
    public MetaReader(byte[] text) {
        super(text);
    }
}
