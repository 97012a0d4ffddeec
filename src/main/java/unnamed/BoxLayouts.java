/*
 * Provides Box's measure policy. BoxPolicy measures each child against loosened or original
 * constraints and sizes the Box to its largest child, but never below the minimum. It then places
 * each child by the child's own alignment or the shared one. Children flagged matchParentSize wait
 * for a second pass at the final size.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Box's measure policy: children stacked, each placed by the content alignment. */
public final class BoxLayouts {
    public static final LayoutMeasurePolicy DEFAULT_POLICY = new BoxPolicy(Alignments.TOP_START, false);

    private BoxLayouts() {
    }

    public static LayoutMeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    static final class BoxPolicy implements LayoutMeasurePolicy {
        final BoxAlignment alignment;
        final boolean propagateMin;

        BoxPolicy(BoxAlignment alignment, boolean propagateMin) {
            this.alignment = alignment;
            this.propagateMin = propagateMin;
        }

        @Override
        public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
            // Without propagateMin the minimum is dropped, so children may come out smaller than
            // the Box.
            long childConstraints = propagateMin ? constraints : Constraints.loose(constraints);
            int count = children.size();
            Placeable[] placeables = new Placeable[count];
            // Starting from the minimum keeps the Box at least as large as the constraints
            // require, even with no children.
            int width = Constraints.getMinWidth(constraints);
            int height = Constraints.getMinHeight(constraints);
            boolean anyMatchParentSize = false;
            for (int i = 0; i < count; i++) {
                Object data = children.get(i).getParentData();
                // Skipped here so they don't affect the Box's size; their slot stays null until
                // the second pass.
                if (data instanceof jq && ((jq) data).matchParentSize) {
                    anyMatchParentSize = true;
                    continue;
                }
                placeables[i] = children.get(i).measure(childConstraints);
                width = Math.max(width, placeables[i].width);
                height = Math.max(height, placeables[i].height);
            }
            if (anyMatchParentSize) {
                // BoxScope.matchParentSize: measured after the others, at the size they gave the Box.
                long parentSize = Constraints.of(width != Constraints.INFINITY ? width : 0, width,
                        height != Constraints.INFINITY ? height : 0, height);
                for (int i = 0; i < count; i++) {
                    if (placeables[i] == null) {
                        placeables[i] = children.get(i).measure(parentSize);
                    }
                }
            }
            // Copied into effectively final locals because width and height were reassigned and
            // the placement lambda must capture them.
            int w = width;
            int h = height;
            return scope.layout(w, h, null, s -> {
                for (int i = 0; i < count; i++) {
                    Placeable p = placeables[i];
                    // A child's own BoxScope.align wins over the content alignment.
                    Object own = children.get(i).getParentData();
                    // A jq parent data carries its alignment inside it; plain BoxAlignment parent
                    // data comes from BoxAlignElement.
                    if (own instanceof jq) {
                        own = ((jq) own).alignment;
                    }
                    BoxAlignment a = own instanceof BoxAlignment ? (BoxAlignment) own : alignment;
                    ((PlacementScope) s).place(p, a.alignX(p.width, w), a.alignY(p.height, h));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object o) {
            // Alignments compare by identity here, so two alignments with equal biases but built
            // separately give unequal policies.
            return o instanceof BoxPolicy && ((BoxPolicy) o).alignment == alignment && ((BoxPolicy) o).propagateMin == propagateMin;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 2 + (propagateMin ? 1 : 0);
        }
    }
}
