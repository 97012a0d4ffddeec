package unnamed;

/** A line height style (LineHeightStyle): trim, alignment and mode. */
public final class LineHeightConfig {
    public final int trim;
    public final LineAlignment alignment;
    public final int mode;

    public LineHeightConfig(int trim, LineAlignment alignment, int mode) {
        this.trim = trim;
        this.alignment = alignment;
        this.mode = mode;
    }
}
