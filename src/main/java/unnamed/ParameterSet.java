package unnamed;

/** What a SegmentFactory builds from: a width and height for a new ColorStop, and the state holding the current one. */
public final class ParameterSet {
    public final float width;
    public final float height;
    public final ObservedState stop;

    public ParameterSet(float width, float height, ObservedState stop) {
        this.width = width;
        this.height = height;
        this.stop = stop;
    }
}
