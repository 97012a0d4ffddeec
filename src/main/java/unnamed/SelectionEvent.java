package unnamed;

/**
 * What a text selection handle reports in its semantics (Compose's SelectionHandleInfo): which
 * handle, its position (a packed offset), the side that points at the text, and whether it shows.
 */
public final class SelectionEvent {
    public final SelectionHandle handle;
    public final long position;
    public final SelectionSide side;
    public final boolean visible;

    public SelectionEvent(SelectionHandle handle, long position, SelectionSide side, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.side = side;
        this.visible = visible;
    }
}
