package unnamed;

/** An extraction task that moves the pack to a version. */
public final class TrackEntry extends TransactionTask {
    public final long version;

    public TrackEntry(int sessionId, String packName, long version) {
        super(sessionId, packName);
        this.version = version;
    }
}
