package unnamed;

/** The duration statistics of one key. */
public final class Summary {
    public final StatsRecord stats;

    public Summary(StatsRecord stats) {
        this.stats = stats;
    }
}
