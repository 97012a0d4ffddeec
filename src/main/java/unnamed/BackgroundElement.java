/*
 * A draw node that fills its shape with its color first and then draws the content, so the content
 * appears on top of the fill.
 */
package unnamed;

/** Modifier.background: fills the shape with a color under what follows. */
public final class BackgroundElement implements x72, DrawNode {
    public final long color;
    public final UiShape shape;

    public BackgroundElement(long color, UiShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void draw(DrawEnv scope) {
        // An unspecified color skips the fill, but the content is still drawn.
        if (Colors.isSpecified(color)) {
            scope.fill(shape, color);
        }
        scope.drawContent();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundElement && ((BackgroundElement) o).color == color && ((BackgroundElement) o).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + shape.hashCode();
    }
}
