package unnamed;

/** One end of a text selection (Selection.AnchorInfo): the text direction there, the character offset and the selectable's id. */
public final class Point2 {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    public Point2(Object direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
