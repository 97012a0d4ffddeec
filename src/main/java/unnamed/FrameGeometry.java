package unnamed;

/**
 * Where a frame's upright picture lies in its buffer: the upright picture's width and height (the
 * buffer's, swapped for a quarter turn), and the clockwise rotation that turns the buffer upright.
 * The change probe (TripleHolder.computeImageHash) clamps upright crop points to width x height.
 */
public final class FrameGeometry {
    public final int width;
    public final int height;
    public final int rotation;

    public FrameGeometry(ImageLayout layout, int rotationDegrees) {
        int turn = ((rotationDegrees % 360) + 360) % 360;
        this.rotation = turn == 90 || turn == 180 || turn == 270 ? turn : 0;
        boolean quarter = rotation == 90 || rotation == 270;
        this.width = quarter ? layout.height : layout.width;
        this.height = quarter ? layout.width : layout.height;
    }

    /** The upright picture's width: the buffer's height when it is turned a quarter. */
    public int uprightWidth() {
        return width;
    }

    public int uprightHeight() {
        return height;
    }

    /**
     * Maps points of the upright picture (x, y pairs) to buffer coordinates. For a quarter turn
     * (90) the upright point (x, y) lies at buffer column y, row width - x (the buffer's height).
     */
    public float[] toSensorSpace(float[] points) {
        float[] mapped = new float[points.length];
        for (int i = 0; i + 1 < points.length; i += 2) {
            float x = points[i];
            float y = points[i + 1];
            switch (rotation) {
                case 90:
                    mapped[i] = y;
                    mapped[i + 1] = width - x;
                    break;
                case 180:
                    mapped[i] = width - x;
                    mapped[i + 1] = height - y;
                    break;
                case 270:
                    mapped[i] = height - y;
                    mapped[i + 1] = x;
                    break;
                default:
                    mapped[i] = x;
                    mapped[i + 1] = y;
                    break;
            }
        }
        return mapped;
    }
}
