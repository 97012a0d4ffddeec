package unnamed;

/** The newest detections the overlay follows: outer from the latest analysed frame, inner from the one before (null at first). */
public final class Detections {
    public final DrawOptions outer;
    public final DrawOptions inner;

    public Detections(DrawOptions outer, DrawOptions inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
