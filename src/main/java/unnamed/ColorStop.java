package unnamed;

/** A stop a SegmentFactory makes: its factor, width and height. */
public final class ColorStop {
    public final float factor;
    public final float width;
    public final float height;

    public ColorStop(float factor, float width, float height) {
        this.factor = factor;
        this.width = width;
        this.height = height;
    }
}
