package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A shape outline (a Compose Path over an Android one): what a particle is clipped to and filled as. */
public final class PathData {
    public final Path path;

    public PathData(Path path) {
        this.path = path;
    }

    /** The bounds of the outline. */
    public FloatRect getBounds() {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return new FloatRect(r.left, r.top, r.right, r.bottom);
    }
}
