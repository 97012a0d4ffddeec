package unnamed;

/** A layer's drawing settings (graphics layer scope): the outline it is clipped to and whether it shows. */
public class DrawScope {
    public PathResult path;
    public boolean visible;

    public void setPath(PathResult path) {
        this.path = path;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
