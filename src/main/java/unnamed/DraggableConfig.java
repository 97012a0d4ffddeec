package unnamed;

/** A draggable node's settings: the axis it scrolls along. */
public final class DraggableConfig {
    public final ScrollDirection orientation;

    public DraggableConfig(ScrollDirection orientation) {
        this.orientation = orientation;
    }
}
