package unnamed;

/**
 * The newest undo step of one surface: the undo row's id, the find it touched, the label shown
 * on the undo bar, and the find as it was before (null when the step created the find, so undoing
 * it deletes the row).
 */
public final class UndoEntry {
    public final long undoId;
    public final String surface;
    public final String findId;
    public final String label;
    public final ItemViewModel snapshot;

    public UndoEntry(long undoId, String surface, String findId, String label, Find snapshot) {
        this.undoId = undoId;
        this.surface = surface;
        this.findId = findId;
        this.label = label;
        this.snapshot = (ItemViewModel) snapshot;
    }

    @Override
    public String toString() {
        return "UndoEntry(undoId=" + this.undoId + ", surface=" + this.surface + ", findId=" + this.findId + ", label=" + this.label + ")";
    }
}
