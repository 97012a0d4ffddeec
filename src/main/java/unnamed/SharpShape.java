/*
 * A stateless rectangle shape shared through INSTANCE: outline ignores density and returns a new
 * clockwise Path from the origin to width by height.
 */
package unnamed;

import android.graphics.Path;

/** The plain rectangle shape (RectangleShape). */
public final class SharpShape implements ug1 {
    public static final SharpShape INSTANCE = new SharpShape();

    private SharpShape() {
    }

    @Override
    public Path outline(float width, float height, float density) {
        Path path = new Path();
        path.addRect(0f, 0f, width, height, Path.Direction.CW);
        return path;
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
