/*
 * Clips the content drawn after this element to the shape's outline, sized to the current width,
 * height and density.
 */
package unnamed;

/** Modifier.clip: what follows is drawn only inside the shape. */
public final class ClipElement implements x72, DrawNode {
    public final UiShape shape;

    public ClipElement(UiShape shape) {
        this.shape = shape;
    }

    @Override
    public void draw(DrawEnv scope) {
        // The save and restore pair limits the clip to drawContent, so anything drawn on the
        // canvas afterwards is not clipped.
        scope.canvas.save();
        scope.canvas.clipPath(shape.outline(scope.width, scope.height, scope.density));
        scope.drawContent();
        scope.canvas.restore();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClipElement && ((ClipElement) o).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }
}
