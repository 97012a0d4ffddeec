package unnamed;

/** The latest overlay frame and the one before it (null until there are two). */
public final class DetectionPair {
    public final Detection current;
    public final Detection previous;

    public DetectionPair(Detection current, Detection previous) {
        this.current = current;
        this.previous = previous;
    }
}
