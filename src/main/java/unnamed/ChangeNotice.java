package unnamed;

/**
 * The undo bar's message for one change: its text, the change counter when it happened (a newer
 * change replaces the bar), what kind of change it was, and the find it touched.
 */
public final class ChangeNotice {
    public final String message;
    public final int counter;
    public final ChangeKind kind;
    public final String findId;

    public ChangeNotice(String message, int counter, ChangeKind kind, String findId) {
        this.message = message;
        this.counter = counter;
        this.kind = kind;
        this.findId = findId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChangeNotice)) {
            return false;
        }
        ChangeNotice that = (ChangeNotice) other;
        return ep1.equal(this.message, that.message) && this.counter == that.counter && this.kind == that.kind && ep1.equal(this.findId, that.findId);
    }

    @Override
    public int hashCode() {
        return ((String.valueOf(this.message).hashCode() * 31 + this.counter) * 31 + String.valueOf(this.kind).hashCode()) * 31 + String.valueOf(this.findId).hashCode();
    }

    @Override
    public String toString() {
        return "ChangeNotice(message=" + this.message + ", counter=" + this.counter + ", kind=" + this.kind + ", findId=" + this.findId + ")";
    }
}
