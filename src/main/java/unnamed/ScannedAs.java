package unnamed;

/**
 * What the scanner first read for a find that was later changed: its printing and its verdict.
 * "Not this card" puts a find back to this reading.
 */
public final class ScannedAs {
    public final Printing printing;
    public final SerialCard verdict;

    public ScannedAs(Printing printing, SerialCard verdict) {
        this.printing = printing;
        this.verdict = verdict;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScannedAs)) {
            return false;
        }
        ScannedAs that = (ScannedAs) other;
        return ep1.equal(this.printing, that.printing) && this.verdict == that.verdict;
    }

    @Override
    public int hashCode() {
        return (this.printing == null ? 0 : this.printing.hashCode()) * 31 + (this.verdict == null ? 0 : this.verdict.hashCode());
    }

    @Override
    public String toString() {
        return "ScannedAs(printing=" + this.printing + ", verdict=" + this.verdict + ")";
    }
}
