package unnamed;

import android.graphics.Canvas;

/** A draw scope's canvas, its current size and its transform (Compose's DrawContext). */
public final class CanvasState {
    private final Canvas canvas;
    private long size;
    public final Object transform;

    public CanvasState(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new Transform(canvas);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
