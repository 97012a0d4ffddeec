package unnamed;

/** Where the extra space of a line height goes (LineHeightStyle.Alignment): a top ratio, -1 proportional. */
public final class LineAlignment {
    /** Proportional: the extra line height split by the font's ascent and descent. */
    public static final LineAlignment DEFAULT = new LineAlignment(-1f);
    public final float topRatio;

    public LineAlignment(float topRatio) {
        this.topRatio = topRatio;
    }
}
