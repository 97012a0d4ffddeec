package unnamed;

/**
 * A pose detector output with four corner keypoints per detection (PoseDetector picks the
 * subclass from the output shape).
 */
public abstract class PoseLayout extends OutputLayout {
    protected PoseLayout(int count) {
        super(count);
    }
}
