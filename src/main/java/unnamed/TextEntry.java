package unnamed;

/** An extraction task carrying text for the pack (for example its metadata). */
public final class TextEntry extends TransactionTask {
    public final String text;

    public TextEntry(int sessionId, String packName, String text) {
        super(sessionId, packName);
        this.text = text;
    }
}
