package unnamed;

import java.io.IOException;

/** Encodes values to an underlying target. */
public interface FieldWriter {

    /**
     * Writes an object value for the given {@code field}.
     */
    public FieldWriter writeObject(Object field, Object obj) throws IOException;

    /**
     * Writes a long value for the given {@code field}.
     */
    public FieldWriter writeLong(Object field, long value) throws IOException;
}
