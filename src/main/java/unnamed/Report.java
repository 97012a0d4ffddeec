package unnamed;

/** A refinement report: the card it was for (its printing key), the result and how long it took. */
public final class Report {
    public final String cardName;
    public final Refinement match;
    public final double elapsedMs;

    public Report(String cardName, Refinement match, double elapsedMs) {
        this.cardName = cardName;
        this.match = match;
        this.elapsedMs = elapsedMs;
    }
}
