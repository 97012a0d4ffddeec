package unnamed;

/** Where the effects page's preview card stands at one moment: its centre, size, tilt (radians) and scale. */
public final class GlowShape {
    public final float centerX;
    public final float centerY;
    public final float width;
    public final float height;
    public final float rotation;
    public final float scale;

    public GlowShape(float centerX, float centerY, float width, float height, float rotation, float scale) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.scale = scale;
    }
}
