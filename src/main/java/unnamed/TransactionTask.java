package unnamed;

/** One step of asset pack extraction, for one session and pack. */
public abstract class TransactionTask {
    public final int sessionId;
    public final String packName;

    protected TransactionTask(int sessionId, String packName) {
        this.sessionId = sessionId;
        this.packName = packName;
    }
}
