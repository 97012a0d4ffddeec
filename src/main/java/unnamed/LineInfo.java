package unnamed;

/** One line of a flow layout: its items' sizes (null when it has none measured). */
public final class LineInfo {
    public final SizeList sizes;

    public LineInfo(SizeList sizes) {
        this.sizes = sizes;
    }
}
