package unnamed;

/** Widths in pixels of a band on each side of a crop. */
public final class SleeveBands {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SleeveBands(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
