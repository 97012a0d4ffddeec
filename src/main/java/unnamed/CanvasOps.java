package unnamed;

import android.graphics.Canvas;

/** The canvas steps a draw context offers (save, clip, restore). */
public final class CanvasOps {
    public final Canvas canvas;

    public CanvasOps(Canvas canvas) {
        this.canvas = canvas;
    }

    public int save() {
        return canvas.save();
    }

    public void clipPath(PathData path) {
        canvas.clipPath(path.path);
    }

    public void restore() {
        canvas.restore();
    }
}
