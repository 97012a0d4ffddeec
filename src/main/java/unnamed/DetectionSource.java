package unnamed;

/** Keeps the scanner's last two overlay frames for the overlay drawing; frames come from any thread. */
public final class DetectionSource {
    private volatile DetectionPair pair = new DetectionPair(null, null);

    /** A new frame: it becomes current and the current one previous. */
    public synchronized void update(DrawOptions frame) {
        Detection next = frame instanceof Detection ? (Detection) frame : new Detection(frame);
        pair = new DetectionPair(next, pair.current);
    }

    public DetectionPair latest() {
        return pair;
    }
}
