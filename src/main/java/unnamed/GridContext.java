package unnamed;

/** Maps detection-area coordinates into the detector input: multiply by scale, then add the offsets (padding). */
public class GridContext {
    public final double scale;
    public final float offsetX;
    public final float offsetY;

    public GridContext(double scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
