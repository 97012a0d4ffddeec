package unnamed;

import android.graphics.RectF;

/** Android geometry to Compose geometry. */
public final class el5 {
    private el5() {
    }

    public static aw2 e(RectF rect) {
        return new aw2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
