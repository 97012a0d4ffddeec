package unnamed;

/** Timing of one read: frame time, verdict, reason text and the read time in ms. */
public final class ReadEvent {
    public final double frameTime;
    public final Verdict verdict;
    public final String text;
    public final double elapsedMs;

    public ReadEvent(double frameTime, Verdict verdict, String text, double elapsedMs) {
        this.frameTime = frameTime;
        this.verdict = verdict;
        this.text = text;
        this.elapsedMs = elapsedMs;
    }
}
