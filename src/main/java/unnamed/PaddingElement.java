/*
 * Measures the child within the incoming constraints shrunk by the padding. It then reports the
 * child's size plus the padding, clamped back into those constraints, and places the child at the
 * start and top insets.
 */
package unnamed;

import kotlin.Unit;

/** Modifier.padding: space in dp around what follows in the chain. */
public final class PaddingElement implements x72, MeasureModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        // Checked before any field is set, so every instance has non-negative sides and the
        // constraints are only ever shrunk.
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        // Start and top are kept apart from the totals because placement needs them. For example,
        // start 4 and end 8 converting to 8 and 16 px give left 8 and horizontal 24.
        int left = scope.roundToPx(start);
        int horizontal = left + scope.roundToPx(end);
        int topPx = scope.roundToPx(top);
        int vertical = topPx + scope.roundToPx(bottom);
        Placeable placeable = measurable.measure(Constraints.offsetBy(constraints, -horizontal, -vertical));
        // The padding is added back and the sum is clamped to the original constraints. A child
        // 100 px wide with horizontal 24 reports 124 unless the maximum width is smaller.
        int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
        return scope.layout(width, height, null, s -> {
            ((PlacementScope) s).place(placeable, left, topPx);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingElement)) {
            return false;
        }
        PaddingElement p = (PaddingElement) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }
}
