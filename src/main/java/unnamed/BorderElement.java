/*
 * Draws a stroked outline of a shape after the node's content, so the border sits on top of it.
 * Equality and hash cover width, color and shape.
 */
package unnamed;

/** Modifier.border: strokes the shape's outline over what follows. */
public final class BorderElement implements x72, DrawNode {
    public final float width;
    public final long color;
    public final UiShape shape;

    public BorderElement(float width, long color, UiShape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void draw(DrawEnv scope) {
        scope.drawContent();
        // The width in dp is converted to pixels, rounded up and held at 1 or more, and a zero
        // width still draws a 1 px hairline; for example, 0.3 dp at density 2 gives ceil(0.6) = 1.
        float stroke = width == 0f ? 1f : Math.max(1f, (float) Math.ceil(scope.toPx(width)));
        scope.stroke(shape, stroke, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderElement && ((BorderElement) o).width == width && ((BorderElement) o).color == color
                && ((BorderElement) o).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + Long.hashCode(color)) * 31 + shape.hashCode();
    }
}
