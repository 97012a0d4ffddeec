package unnamed;

/** One timed read of the scanner: the time it took (ms), its verdict and the verdict's note, keyed by id. */
public final class Reading {
    public final Double id;
    public final double value;
    public final Verdict verdict;
    public final String verdictLabel;

    public Reading(Double id, double value, Verdict verdict, String verdictLabel) {
        this.id = id;
        this.value = value;
        this.verdict = verdict;
        this.verdictLabel = verdictLabel;
    }
}
