package unnamed;

/** A structure held an element index its serializer does not know. */
public class SerializationException extends kotlinx.serialization.SerializationException {
    public SerializationException(int index) {
        super("An unknown field for index " + index);
    }

    public SerializationException(String message) {
        super(message);
    }
}
