package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The scan overlay's state: a counter bumped per frame so the overlay redraws, the path the quads
 * are drawn with, and the score labels built for the last detection drawn.
 */
public final class DetectionOverlay {
    public final LongState frameCounter = new LongState(0L);
    public final PathBuilder quadPath = new PathBuilder(new android.graphics.Path());
    public Detection lastDetection;
    public List labels = Collections.emptyList();
}
