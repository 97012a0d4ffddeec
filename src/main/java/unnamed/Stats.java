package unnamed;

/** Counters of a run; count is how many times it went. */
public class Stats {
    public int count;
}
