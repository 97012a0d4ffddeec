/*
 * Wraps one RectBounds as an outline: getBounds returns that rectangle, and toPath builds a new
 * clockwise Path over its four edges on each call.
 */
package unnamed;

import android.graphics.Path;

/** A rectangular outline (Compose's Outline.Rectangle). */
public final class ShapeOutline extends OutlineResult {
    public final RectBounds rect;

    public ShapeOutline(RectBounds rect) {
        this.rect = rect;
    }

    @Override
    public RectBounds getBounds() {
        return rect;
    }

    @Override
    public Path toPath() {
        Path path = new Path();
        path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        // Two outlines are equal when their rectangles are equal, which matches hashCode below.
        return o instanceof ShapeOutline && ((ShapeOutline) o).rect.equals(rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }
}
