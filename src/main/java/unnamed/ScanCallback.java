package unnamed;

/** A read the scanner logged: the recognition, the printing's cache key, score, wall-clock ms and frame time. */
public final class ScanCallback {
    public final Recognition recognition;
    public final String key;
    public final double score;
    public final long atMs;
    public final double frameTime;

    public ScanCallback(Recognition recognition, String key, double score, long atMs, double frameTime) {
        this.recognition = recognition;
        this.key = key;
        this.score = score;
        this.atMs = atMs;
        this.frameTime = frameTime;
    }

    /** The read as the session records it. */
    public RecognitionEvent toEvent() {
        return new RecognitionEvent(recognition, atMs, frameTime);
    }
}
