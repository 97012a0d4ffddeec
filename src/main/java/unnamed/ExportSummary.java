package unnamed;

import java.util.Objects;

/**
 * What the export screen shows about the export it would write: the text, how many cards and rows,
 * how many scans are unresolved (over all finds) and how many unmarked cards exist in foil.
 */
public final class ExportSummary extends ExportCount {
    public final String text;

    public final int unresolved;

    public final int unmarked;

    public ExportSummary(String text, int cards, int rows, int unresolved, int unmarked) {
        super(rows, cards);
        this.text = text;
        this.unresolved = unresolved;
        this.unmarked = unmarked;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExportSummary)) {
            return false;
        }
        ExportSummary summary = (ExportSummary) other;
        return text.equals(summary.text) && cards == summary.cards && rows == summary.rows
                && unresolved == summary.unresolved && unmarked == summary.unmarked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, cards, rows, unresolved, unmarked);
    }

    @Override
    public String toString() {
        return "ExportSummary(cards=" + cards + ", rows=" + rows + ", unresolved=" + unresolved + ", unmarked=" + unmarked + ")";
    }
}
