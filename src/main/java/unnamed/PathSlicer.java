package unnamed;

import android.graphics.PathMeasure;

/** Cuts a stretch out of a path by length (Compose's PathMeasure). */
public final class PathSlicer {
    public final PathMeasure measure = new PathMeasure();

    /** Appends the part of the measured path from start to stop (in px along it) to destination. */
    public boolean getSegment(float start, float stop, PathBuilder destination) {
        return measure.getSegment(start, stop, destination.path, true);
    }
}
