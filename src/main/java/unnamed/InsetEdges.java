package unnamed;

/** The widths (px) of the window's bars on each side, as a WindowInsets of one kind. */
public final class InsetEdges {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final float density;

    public InsetEdges(int left, int top, int right, int bottom, float density) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.density = density;
    }

    /** The top inset in dp (PaddingValues.calculateTopPadding). */
    public float dp() {
        return top / density;
    }

    /** The bottom inset in px. */
    public float px() {
        return bottom;
    }
}
