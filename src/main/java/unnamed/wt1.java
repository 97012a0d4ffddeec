package unnamed;

/** A selectable (Compose's Selectable) whose handle a LayoutSource places: its id. */
public final class wt1 {
    public final long selectableId;

    public wt1(long selectableId) {
        this.selectableId = selectableId;
    }
}
