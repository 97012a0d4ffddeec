/*
 * Offsets and fades content: create builds a Node, and update copies the three fields into it and
 * requests a new layout, so changed parameters reach an existing node. The node measures its child
 * with unchanged constraints, keeps the child's size and places it moved vertically. Drawing is
 * skipped, passed through or routed through an alpha layer depending on alpha.
 */
package unnamed;

import kotlin.Unit;

/**
 * What an entering or exiting animated visibility puts around its content: the content moved
 * down by displacement times offsetOf(its height) px (negative: up), and drawn at an alpha.
 */
public final class SlideElement extends NodeElement {
    public final Callback1 offsetOf;
    public final float displacement;
    public final float alpha;

    public SlideElement(Callback1 offsetOf, float displacement, float alpha) {
        this.offsetOf = offsetOf;
        this.displacement = displacement;
        this.alpha = alpha;
    }

    @Override
    public BaseSource create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(BaseSource node) {
        Node n = (Node) node;
        n.offsetOf = offsetOf;
        n.displacement = displacement;
        n.alpha = alpha;
        n.invalidateLayout();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SlideElement)) {
            return false;
        }
        SlideElement other = (SlideElement) o;
        // offsetOf is compared by identity, as hashCode uses identityHashCode, so a new callback
        // instance with the same behaviour counts as a change.
        return other.offsetOf == offsetOf && other.displacement == displacement && other.alpha == alpha;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(offsetOf) * 31 + Float.hashCode(displacement)) * 31 + Float.hashCode(alpha);
    }

    static final class Node extends BaseSource implements MeasureModifier, DrawNode {
        Callback1 offsetOf;
        float displacement;
        float alpha = 1f;

        @Override
        public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints);
            int offset = 0;
            if (offsetOf != null && displacement != 0f) {
                // offsetOf receives the measured height; for example a result of 200 with
                // displacement -0.5 moves the child up 100 px, and the reported size does not
                // include the offset.
                offset = Math.round(((Number) offsetOf.invoke(placeable.height)).intValue() * displacement);
            }
            int y = offset;
            return scope.layout(placeable.width, placeable.height, null, s -> {
                ((PlacementScope) s).place(placeable, 0, y);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawEnv scope) {
            if (alpha <= 0f) {
                return;
            }
            if (alpha >= 1f) {
                scope.drawContent();
                return;
            }
            // Alpha maps to 0..255, so 0.5 rounds to 128; the returned save count restores the
            // canvas after drawing.
            int saved = scope.canvas.saveLayerAlpha(null, Math.round(alpha * 255));
            scope.drawContent();
            scope.canvas.restoreToCount(saved);
        }
    }
}
