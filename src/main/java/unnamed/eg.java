package unnamed;

/**
 * A draw scope's context (DrawContext): the size being drawn (t, packed), the canvas (o) and the
 * transform (T). jh0.u restores the canvas and the size after a transformed block.
 */
public final class eg {
    private long size;
    private final DrawCanvas canvas;
    public final u54 T;

    public eg(android.graphics.Canvas canvas, long size) {
        this.canvas = new DrawCanvas(canvas);
        this.T = new u54(canvas);
        this.size = size;
    }

    public long t() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas o() {
        return canvas;
    }
}
