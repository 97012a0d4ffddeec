package unnamed;

import android.graphics.Path;

/** The outline a shape makes in a given box (Compose's Outline). */
public abstract class OutlineResult {
    /** The area the outline covers. */
    public abstract RectBounds getBounds();

    /** The outline as a path, for drawing and clipping. */
    public abstract Path toPath();
}
