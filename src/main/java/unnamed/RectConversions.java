package unnamed;

import android.graphics.RectF;

/** Compose rectangles as platform ones (toAndroidRectF). */
public final class RectConversions {
    private RectConversions() {
    }

    public static RectF toRectF(FloatRect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
