/*
 * Measures the child at a fixed size along each filled axis: a bounded maximum is scaled by
 * fraction and clamped into the incoming range. An unbounded axis, or an axis the direction leaves
 * out, passes through unchanged.
 */
package unnamed;

import kotlin.Unit;

/** fillMaxWidth / fillMaxHeight / fillMaxSize: take the given fraction of the bounded maximum. */
public final class FillElement implements FillModifier, MeasureModifier, s21 {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        int minW = Constraints.getMinWidth(constraints);
        int maxW = Constraints.getMaxWidth(constraints);
        int minH = Constraints.getMinHeight(constraints);
        int maxH = Constraints.getMaxHeight(constraints);
        // Suppose maxW is 400, minW is 0 and fraction is 0.5: w rounds to 200 and both bounds
        // become 200. A fraction of 1.5 gives 600, which is clamped down to 400.
        if (direction != VERTICAL && maxW != Constraints.INFINITY) {
            int w = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
            minW = w;
            maxW = w;
        }
        // An infinite maximum has no size to take a fraction of, so that axis keeps its incoming
        // bounds.
        if (direction != HORIZONTAL && maxH != Constraints.INFINITY) {
            int h = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
            minH = h;
            maxH = h;
        }
        Placeable placeable = measurable.measure(Constraints.of(minW, maxW, minH, maxH));
        // The layout takes its size from the placeable and places the child at the origin.
        return scope.layout(placeable.width, placeable.height, null, s -> {
            ((PlacementScope) s).place(placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).direction == direction && ((FillElement) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
