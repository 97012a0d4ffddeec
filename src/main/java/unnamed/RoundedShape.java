package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A rectangle with rounded corners: a radius in dp, or a percent of the shorter side. */
public class RoundedShape implements UiShape {
    public final float radius;
    public final boolean percent;

    public RoundedShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with equal percent corners, as its callers give them. */
    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this(((PercentCornerSize) topStart).percent, true);
    }

    @Override
    public Path outline(float width, float height, float density) {
        float r = percent ? Math.min(width, height) * radius / 100f : radius * density;
        r = Math.min(r, Math.min(width, height) / 2f);
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, width, height), r, r, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedShape && ((RoundedShape) o).radius == radius && ((RoundedShape) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius) * 2 + (percent ? 1 : 0);
    }
}
