/*
 * Narrows or replaces a child's constraints with dp bounds: measure converts each given (non-NaN)
 * bound to px and builds one constraints value from them. It then measures the child once with
 * that value and reports the child's own size, with the child placed at 0,0.
 */
package unnamed;

import kotlin.Unit;

/**
 * Modifier.size / width / height / sizeIn / widthIn / heightIn: bounds in dp (NaN where not
 * given) that narrow the incoming constraints (or replace them where enforceIncoming is false).
 */
public final class SizeElement implements x72, MeasureModifier {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /**
     * NaN keeps the fallback; a given bound is rounded and floored at 0, so a negative dp gives 0
     * px.
     */
    private static int px(MeasureEnv scope, float dp, int fallback) {
        return Float.isNaN(dp) ? fallback : Math.max(0, scope.roundToPx(dp));
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        int maxW = px(scope, maxWidth, Constraints.INFINITY);
        int maxH = px(scope, maxHeight, Constraints.INFINITY);
        // Capping the min by the converted max keeps the range valid: min 100 px with max 40 px
        // gives 40..40.
        int minW = Math.min(px(scope, minWidth, 0), maxW);
        int minH = Math.min(px(scope, minHeight, 0), maxH);
        long target;
        // Given bounds are clamped into the incoming range, so max 300 px under incoming 0..200
        // becomes 200; missing bounds keep the incoming value.
        if (enforceIncoming) {
            target = Constraints.of(
                    Float.isNaN(minWidth) ? Constraints.getMinWidth(constraints) : Constraints.constrainWidth(constraints, minW),
                    Float.isNaN(maxWidth) ? Constraints.getMaxWidth(constraints) : Constraints.constrainWidth(constraints, maxW),
                    Float.isNaN(minHeight) ? Constraints.getMinHeight(constraints) : Constraints.constrainHeight(constraints, minH),
                    Float.isNaN(maxHeight) ? Constraints.getMaxHeight(constraints) : Constraints.constrainHeight(constraints, maxH));
        } else {
            // Given bounds win here; a missing min drops to the new max and a missing max rises to
            // the new min, so incoming 50..80 with only max 30 px gives 30..30.
            target = Constraints.of(
                    Float.isNaN(minWidth) ? Math.min(Constraints.getMinWidth(constraints), maxW) : minW,
                    Float.isNaN(maxWidth) ? Math.max(Constraints.getMaxWidth(constraints), minW) : maxW,
                    Float.isNaN(minHeight) ? Math.min(Constraints.getMinHeight(constraints), maxH) : minH,
                    Float.isNaN(maxHeight) ? Math.max(Constraints.getMaxHeight(constraints), minH) : maxH);
        }
        Placeable placeable = measurable.measure(target);
        return scope.layout(placeable.width, placeable.height, null, s -> {
            ((PlacementScope) s).place(placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) {
            return false;
        }
        SizeElement e = (SizeElement) o;
        // Float.compare counts NaN equal to NaN, so elements with the same unset bounds compare
        // equal, which == would not do.
        return Float.compare(minWidth, e.minWidth) == 0 && Float.compare(maxWidth, e.maxWidth) == 0
                && Float.compare(minHeight, e.minHeight) == 0 && Float.compare(maxHeight, e.maxHeight) == 0
                && enforceIncoming == e.enforceIncoming;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(minWidth, maxWidth, minHeight, maxHeight, enforceIncoming);
    }
}
