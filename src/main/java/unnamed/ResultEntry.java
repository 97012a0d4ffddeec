package unnamed;

/** An extraction task for a chunk whose result is reported back; it is acknowledged after handling. */
public final class ResultEntry extends TransactionTask {
    public final Object transferId;
    public final int chunkNumber;
    public final byte[] data;

    public ResultEntry(int sessionId, String packName, String transferId, int chunkNumber, byte[] data) {
        super(sessionId, packName);
        this.transferId = transferId;
        this.chunkNumber = chunkNumber;
        this.data = data;
    }
}
