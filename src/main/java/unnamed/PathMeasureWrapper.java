package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** Measures along a path (Compose's PathMeasure over Android's): its length and points on it. */
public final class PathMeasureWrapper {
    public final PathMeasure measure;
    private final float[] point = new float[2];

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    public void setPath(Path path, boolean forceClosed) {
        measure.setPath(path, forceClosed);
    }

    public float getLength() {
        return measure.getLength();
    }

    /** The point at distance along the path, packed x high and y low. */
    public long position(float distance) {
        measure.getPosTan(distance, point, null);
        return (((long) Float.floatToRawIntBits(point[0])) << 32) | (Float.floatToRawIntBits(point[1]) & 0xffffffffL);
    }

    /** Appends the part of the measured path from start to stop (in px along it) to destination. */
    public boolean getSegment(float start, float stop, PathBuilder destination) {
        return measure.getSegment(start, stop, destination.path, true);
    }
}
