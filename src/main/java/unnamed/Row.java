package unnamed;

/** One row of the accessibility overlay: its bounds in the view and the candidate it stands for. */
public class Row {
    public final android.graphics.Rect bounds;
    public final RowCandidate candidate;

    public Row(android.graphics.Rect bounds, RowCandidate candidate) {
        this.bounds = bounds;
        this.candidate = candidate;
    }
}
