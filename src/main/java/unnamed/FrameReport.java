package unnamed;

/** A refined read: the cache key of the read it replaces, the refined recognition and the refinement time in ms. */
public final class FrameReport {
    public final String key;
    public final Recognition recognition;
    public final double elapsedMs;

    public FrameReport(String key, Recognition recognition, double elapsedMs) {
        this.key = key;
        this.recognition = recognition;
        this.elapsedMs = elapsedMs;
    }
}
