package unnamed;

/** A text selection from start to end; handlesCrossed when start comes after end. */
public final class Selection {
    public final Point2 start;
    public final Point2 end;
    public final boolean handlesCrossed;

    public Selection(Point2 start, Point2 end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
