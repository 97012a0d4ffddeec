package unnamed;

/**
 * Writes a store's new data to its storage.
 */
public interface DataWriter {
    void writeData(Object data, boolean notify) throws java.io.IOException;
}
