package unnamed;

/** How many rows an export writes and how many cards they hold (ExportSummary carries both). */
public class ExportCount {
    public final int rows;

    public final int cards;

    public ExportCount(int rows, int cards) {
        this.rows = rows;
        this.cards = cards;
    }
}
