package unnamed;

/** The scanner's name for the window-to-picture map ({@link ImageSize}). */
public class PointTransform extends ImageSize {
    public PointTransform(double windowWidth, double windowHeight, double[] matrix) {
        super(windowWidth, windowHeight, matrix);
    }
}
