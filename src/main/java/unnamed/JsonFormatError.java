package unnamed;

/** JSON text that does not parse, or a value of another kind than the one asked for. */
public class JsonFormatError extends RuntimeException {
    public JsonFormatError(String message) {
        super(message);
    }
}
