package unnamed;

/** Counters of a run; count is how many times it went. */
public class Stats {
    public int count;
    /** Read times (ms) of a session, all and accepted ones, 2,000 kept of each. */
    public final java.util.ArrayList values = new java.util.ArrayList();
    public final java.util.ArrayList accepted = new java.util.ArrayList();
    public int acceptedCount;
    /** The hottest thermal status seen. */
    public int thermal;
    /** The frame rate last measured (frames per second, 0 before a full window). */
    public double fps;
}
