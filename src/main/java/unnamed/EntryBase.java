package unnamed;

/** An extraction task that carries a file. */
public abstract class EntryBase extends TransactionTask {
    protected EntryBase(int sessionId, String packName) {
        super(sessionId, packName);
    }
}
