package unnamed;

/** Acknowledges a handled chunk of a transfer. */
public interface ChunkSink {
    void acknowledge(byte[] data, int chunkNumber, String transferId);
}
