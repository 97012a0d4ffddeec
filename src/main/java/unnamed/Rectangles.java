package unnamed;

/** Builds rectangles from packed offsets and sizes (two floats in a long, x or width high). */
public final class Rectangles {
    private Rectangles() {
    }

    /** The rectangle at offset with the given size. */
    public static RectBounds of(long offset, long size) {
        float x = Offsets.unpackX(offset);
        float y = Offsets.unpackY(offset);
        return new RectBounds(x, y, x + Offsets.unpackX(size), y + Offsets.unpackY(size));
    }
}
