/*
 * Layout modifier that clamps a child to minimum and maximum width and height, held as floats
 * where NaN means unset. computeBounds turns the four fields into packed pixel Constraints on each
 * call, and measure and all four intrinsic methods start from it. When reversed is false, measure
 * uses each set bound and otherwise falls back to the incoming value, clamped against the opposite
 * bound. When reversed is true, the incoming constraints go through Constraints.constrain with the
 * bounds. The child is measured once and laid out at its own measured size.
 */
package unnamed;

public final class ClampedMeasurePolicy extends BaseSource implements MeasureModifier {
    /**
     * NaN leaves this bound unset: computeBounds then uses 0 for a minimum and Integer.MAX_VALUE
     * for a maximum.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * In measure, true combines the incoming constraints through Constraints.constrain instead of
     * the per-side rule; in the intrinsic methods, true passes the given size to the child without
     * first constraining it.
     */
    public boolean reversed;

    @Override
    public final int minIntrinsicHeight(MeasureEnv scope, Measurable measurable, int w) {
        long constraints = computeBounds(scope);

        // When the bounds pin the height, that height is returned and the child is never asked.
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.getMaxHeight(constraints);
        }
        int widthIn = this.reversed ? w : Constraints.constrainWidth(constraints, w);
        int intrinsic = measurable.minIntrinsicHeight(widthIn);
        return Constraints.constrainHeight(constraints, intrinsic);
    }

    /**
     * Rounds through scope on every call, so the pixel bounds follow whatever density the scope
     * holds at that moment.
     */
    public final long computeBounds(MeasureEnv scope) {
        // Compute max bounds first (non-negative ints)
        int maxW = Integer.MAX_VALUE;
        if (!Float.isNaN(this.maxWidth)) {
            maxW = scope.roundToPx(this.maxWidth);
            // A negative rounded size clamps to 0, so no bound is ever negative.
            if (maxW < 0) maxW = 0;
        }

        int maxH = Integer.MAX_VALUE;
        if (!Float.isNaN(this.maxHeight)) {
            maxH = scope.roundToPx(this.maxHeight);
            if (maxH < 0) maxH = 0;
        }

        // Compute min bounds, clamped to max
        int minW = 0;
        if (!Float.isNaN(this.minWidth)) {
            minW = scope.roundToPx(this.minWidth);
            if (minW < 0) minW = 0;
            // A minimum never exceeds its maximum: for example, a rounded minimum of 200 with a
            // maximum of 120 gives 120 for both.
            if (minW > maxW) minW = maxW;
            // An unbounded minimum becomes 0.
            if (minW == Integer.MAX_VALUE) minW = 0;
        }

        int minH = 0;
        if (!Float.isNaN(this.minHeight)) {
            minH = scope.roundToPx(this.minHeight);
            if (minH < 0) minH = 0;
            if (minH > maxH) minH = maxH;
            // An unbounded minimum becomes 0.
            if (minH == Integer.MAX_VALUE) minH = 0;
        }

        return Constraints.of(minW, maxW, minH, maxH);
    }

    @Override
    public final int minIntrinsicWidth(MeasureEnv scope, Measurable measurable, int w) {
        long constraints = computeBounds(scope);

        // When the bounds pin the width, that width is returned and the child is never asked.
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.getMaxWidth(constraints);
        }
        int widthIn = this.reversed ? w : Constraints.constrainHeight(constraints, w);
        int intrinsic = measurable.minIntrinsicWidth(widthIn);
        return Constraints.constrainWidth(constraints, intrinsic);
    }

    @Override
    public final MeasureResult measure(MeasureEnv scope, Measurable measurable, long originalConstraints) {
        long boundingConstraints = computeBounds(scope);
        long boundedConstraints;

        if (this.reversed) {
            boundedConstraints = Constraints.constrain(originalConstraints, boundingConstraints);
        } else {
            int minWidth;
            // A set minimum always wins. An unset one keeps the incoming minimum, but never above
            // the bound maximum: an incoming minimum of 400 with a bound maximum of 300 gives 300.
            if (!Float.isNaN(this.minWidth)) {
                minWidth = Constraints.getMinWidth(boundingConstraints);
            } else {
                minWidth = Constraints.getMinWidth(originalConstraints);
                int maxWidth = Constraints.getMaxWidth(boundingConstraints);
                if (minWidth > maxWidth) minWidth = maxWidth;
            }

            int maxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = Constraints.getMaxWidth(boundingConstraints);
            } else {
                // An unset maximum keeps the incoming maximum, but never below the bound minimum:
                // an incoming maximum of 50 with a bound minimum of 80 gives 80.
                maxWidth = Constraints.getMaxWidth(originalConstraints);
                int minW = Constraints.getMinWidth(boundingConstraints);
                if (maxWidth < minW) maxWidth = minW;
            }

            int minHeight;
            if (!Float.isNaN(this.minHeight)) {
                minHeight = Constraints.getMinHeight(boundingConstraints);
            } else {
                minHeight = Constraints.getMinHeight(originalConstraints);
                int maxH = Constraints.getMaxHeight(boundingConstraints);
                if (minHeight > maxH) minHeight = maxH;
            }

            int maxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = Constraints.getMaxHeight(boundingConstraints);
            } else {
                maxHeight = Constraints.getMaxHeight(originalConstraints);
                int minH = Constraints.getMinHeight(boundingConstraints);
                if (maxHeight < minH) maxHeight = minH;
            }

            boundedConstraints = Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
        }

        // The layout size comes from the child's measured size, not from the constraints passed
        // in.
        Placeable child = measurable.measure(boundedConstraints);
        int width = child.width;
        int height = child.height;
        PlaceAction block = new PlaceAction(child, (byte) 10);
        return scope.layout(width, height, EmptyMap.INSTANCE, block);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureEnv scope, Measurable measurable, int w) {
        long constraints = computeBounds(scope);
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.getMaxWidth(constraints);
        }
        int widthIn = this.reversed ? w : Constraints.constrainHeight(constraints, w);
        int intrinsic = measurable.maxIntrinsicWidth(widthIn);
        return Constraints.constrainWidth(constraints, intrinsic);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureEnv scope, Measurable measurable, int h) {
        long constraints = computeBounds(scope);
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.getMaxHeight(constraints);
        }
        int heightIn = this.reversed ? h : Constraints.constrainWidth(constraints, h);
        int intrinsic = measurable.maxIntrinsicHeight(heightIn);
        return Constraints.constrainHeight(constraints, intrinsic);
    }
}
