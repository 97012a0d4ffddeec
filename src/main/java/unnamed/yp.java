package unnamed;

/** A border (BorderStroke) under its minified name: 1 dp wide in the brush's colour. */
public final class yp {
    public final float width;
    public final oi3 brush;

    public yp(oi3 brush) {
        this.width = 1f;
        this.brush = brush;
    }
}
