package unnamed;

/** An extraction task that carries counted values. */
public abstract class BaseEntry extends TransactionTask {
    protected BaseEntry(int sessionId, String packName) {
        super(sessionId, packName);
    }
}
