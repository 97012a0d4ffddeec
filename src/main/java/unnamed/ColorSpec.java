package unnamed;

/** BrushStyle under the name the review's candidate rows use: a thumbnail frame as tall as the row. */
public class ColorSpec extends BrushStyle {
    public ColorSpec(float height) {
        super(height);
    }
}
