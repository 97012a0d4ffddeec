package unnamed;

/** A layer's drawing settings (graphics layer scope): the outline it is clipped to and whether it shows. */
public class DrawScope {
    public PathResult path;
    public boolean visible;
    /** The layer's opacity, 0 to 1. */
    public float alpha = 1.0F;
    /** The layer's blur radii in px (its render effect, a BlurEffect), or null for none. */
    public Vector2 blur;
    /** Whether the layer is composed offscreen first (CompositingStrategy.Offscreen). */
    public boolean offscreen;

    public void setPath(PathResult path) {
        this.path = path;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The layer's render effect, a blur of effect.x by effect.y px (renderEffect = BlurEffect), under
     * the name the scan-flash dots call; their radii come from a blur sigma as (sigma - 0.5) / 0.57735.
     */
    public void translate(Vector2 effect) {
        this.blur = effect;
    }

    /** The layer's alpha, under the name the scan-flash dots call. */
    public void scale(float alpha) {
        this.alpha = alpha;
    }

    /** Composes the layer offscreen before drawing it (the scan-flash ring's outer layer). */
    public void setOffscreen(boolean offscreen) {
        this.offscreen = offscreen;
    }
}
