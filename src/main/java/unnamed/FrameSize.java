package unnamed;

/** The analysed frame's size in pixels. */
public final class FrameSize {
    public final double width;
    public final double height;

    public FrameSize(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
