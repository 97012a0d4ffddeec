package unnamed;

/** An extraction task for one received chunk of a transfer; it is acknowledged after handling. */
public final class ChunkEntry extends TransactionTask {
    public final Object transferId;
    public final int chunkNumber;
    public final byte[] data;

    public ChunkEntry(int sessionId, String packName, String transferId, int chunkNumber, byte[] data) {
        super(sessionId, packName);
        this.transferId = transferId;
        this.chunkNumber = chunkNumber;
        this.data = data;
    }
}
