/*
 * Shows content cut to a fraction of its height, bottom edge kept, and faded by alpha: the element
 * holds the two values, create and update copy them into a node, and the node's measure sizes the
 * box while draw clips and fades.
 */
package unnamed;

import kotlin.Unit;

/**
 * What AnimatedVisibility puts around its content while it enters or exits: the content is shown
 * at the given fraction of its height (revealed from its bottom edge, clipped to the box) and
 * drawn at the given alpha.
 */
public final class VisibilityElement extends NodeElement {
    public final float heightFraction;
    public final float alpha;

    public VisibilityElement(float heightFraction, float alpha) {
        this.heightFraction = heightFraction;
        this.alpha = alpha;
    }

    @Override
    public BaseSource create() {
        Node node = new Node();
        node.heightFraction = heightFraction;
        node.alpha = alpha;
        return node;
    }

    @Override
    public void update(BaseSource node) {
        Node n = (Node) node;
        n.heightFraction = heightFraction;
        n.alpha = alpha;
        n.invalidateLayout();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VisibilityElement && ((VisibilityElement) o).heightFraction == heightFraction
                && ((VisibilityElement) o).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(heightFraction) * 31 + Float.hashCode(alpha);
    }

    static final class Node extends BaseSource implements MeasureModifier, DrawNode {
        float heightFraction = 1f;
        float alpha = 1f;

        @Override
        public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
            // Minimum height drops to 0 so the child is measured at its own height rather than
            // stretched to the box.
            Placeable placeable = measurable.measure(Constraints.of(Constraints.getMinWidth(constraints),
                    Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints)));
            int full = placeable.height;
            // The fraction is clamped to 0..1 and then rounded: a full height of 200 at 0.25 shows
            // 50.
            int shown = Constraints.constrainHeight(constraints, Math.round(full * Math.max(0f, Math.min(1f, heightFraction))));
            // Placing the child at shown - full (50 - 200 = -150) leaves only its bottom 50 pixels
            // inside the box.
            return scope.layout(placeable.width, shown, null, s -> {
                ((PlacementScope) s).place(placeable, 0, shown - full);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawEnv scope) {
            if (alpha <= 0f || scope.height <= 0f) {
                return;
            }
            // Partial alpha draws into an offscreen layer, e.g. 0.5 gives round(127.5) = 128;
            // restoreToCount then drops both the layer and the clip.
            int saved = alpha < 1f
                    ? scope.canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(alpha * 255))
                    : scope.canvas.save();
            scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
            scope.drawContent();
            scope.canvas.restoreToCount(saved);
        }
    }
}
