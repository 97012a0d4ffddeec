package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** Measures a path and cuts segments out of it, over android.graphics.PathMeasure. */
public final class PathMeasureAdapter {
    public final PathMeasure measure;

    public PathMeasureAdapter(PathMeasure measure) {
        this.measure = measure;
    }

    public void setPath(Path path, boolean forceClosed) {
        measure.setPath(path, forceClosed);
    }

    public float getLength() {
        return measure.getLength();
    }

    /** Appends the stretch between start and stop distances to destination. */
    public boolean getSegment(float start, float stop, Path destination, boolean startWithMoveTo) {
        return measure.getSegment(start, stop, destination, startWithMoveTo);
    }
}
