package unnamed;

/** What the scan clock holds at one moment: the latest overlay frame, or null before the first. */
public final class ClockSample {
    public final OverlayFrame detection;

    public ClockSample(OverlayFrame detection) {
        this.detection = detection;
    }
}
