package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Thrown by a generated serializer when the format hands it an element index it does not have.
 */
public final class UnknownElementException extends SerializationException {
    public UnknownElementException(int index) {
        super("An unknown field for index " + index);
    }
}
