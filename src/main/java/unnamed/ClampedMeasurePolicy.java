package unnamed;

/**
 * Any of the four bounds may be NaN, which means that side is unset.
 */
public final class ClampedMeasurePolicy extends BaseSource implements LayoutMeasurer {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean reversed;

    @Override
    public final int minIntrinsicHeight(IntrinsicEnv scope, MeasurableChild measurable, int w) {
        long constraints = computeBounds(scope);

        // A fixed height is returned without asking the child.
        if (ConstraintBits.hasFixedHeight(constraints)) {
            return ConstraintBits.maxHeight(constraints);
        }
        // Unless reversed, the incoming width is first clamped into the computed bounds.
        int widthIn = this.reversed ? w : ConstraintOps.constrainWidth(constraints, w);
        int intrinsic = measurable.minIntrinsicHeight(widthIn);
        return ConstraintOps.constrainHeight(constraints, intrinsic);
    }

    /**
     * Unset maxima become Integer.MAX_VALUE and unset minima become 0. Negatives become 0, and a
     * minimum never exceeds its maximum. For example, min 200 px and max 100 px give 100 to 100.
     */
    public final long computeBounds(MeasureEnv scope) {
        // Compute max bounds first (non-negative ints)
        int maxW = Integer.MAX_VALUE;
        if (!Float.isNaN(this.maxWidth)) {
            maxW = scope.roundToPixels(this.maxWidth);
            if (maxW < 0) maxW = 0;
        }

        int maxH = Integer.MAX_VALUE;
        if (!Float.isNaN(this.maxHeight)) {
            maxH = scope.roundToPixels(this.maxHeight);
            if (maxH < 0) maxH = 0;
        }

        // Compute min bounds, clamped to max
        int minW = 0;
        if (!Float.isNaN(this.minWidth)) {
            minW = scope.roundToPixels(this.minWidth);
            if (minW < 0) minW = 0;
            if (minW > maxW) minW = maxW;
            // An unbounded minimum becomes 0.
            if (minW == Integer.MAX_VALUE) minW = 0;
        }

        int minH = 0;
        if (!Float.isNaN(this.minHeight)) {
            minH = scope.roundToPixels(this.minHeight);
            if (minH < 0) minH = 0;
            if (minH > maxH) minH = maxH;
            // An unbounded minimum becomes 0.
            if (minH == Integer.MAX_VALUE) minH = 0;
        }

        return ConstraintOps.create(minW, maxW, minH, maxH);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicEnv scope, MeasurableChild measurable, int w) {
        long constraints = computeBounds(scope);

        if (ConstraintBits.hasFixedWidth(constraints)) {
            return ConstraintBits.maxWidth(constraints);
        }
        // The argument here is the height the width is asked for, so it is clamped by the height
        // bounds.
        int widthIn = this.reversed ? w : ConstraintOps.constrainHeight(constraints, w);
        int intrinsic = measurable.minIntrinsicWidth(widthIn);
        return ConstraintOps.constrainWidth(constraints, intrinsic);
    }

    @Override
    public final LayoutResult measure(MeasureEnv scope, MeasurableChild measurable, long originalConstraints) {
        long boundingConstraints = computeBounds(scope);
        long boundedConstraints;

        // When reversed, the incoming constraints are forced into the computed bounds.
        if (this.reversed) {
            boundedConstraints = ConstraintOps.constrain(originalConstraints, boundingConstraints);
        } else {
            // Otherwise each side set here replaces the incoming one. An unset side keeps the
            // incoming value, clamped against the opposite computed bound. For example, an unset
            // minWidth of 300 with maxWidth 100 gives 100.
            int minWidth;
            if (!Float.isNaN(this.minWidth)) {
                minWidth = ConstraintBits.minWidth(boundingConstraints);
            } else {
                minWidth = ConstraintBits.minWidth(originalConstraints);
                int maxWidth = ConstraintBits.maxWidth(boundingConstraints);
                if (minWidth > maxWidth) minWidth = maxWidth;
            }

            int maxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = ConstraintBits.maxWidth(boundingConstraints);
            } else {
                maxWidth = ConstraintBits.maxWidth(originalConstraints);
                int minW = ConstraintBits.minWidth(boundingConstraints);
                if (maxWidth < minW) maxWidth = minW;
            }

            int minHeight;
            if (!Float.isNaN(this.minHeight)) {
                minHeight = ConstraintBits.minHeight(boundingConstraints);
            } else {
                minHeight = ConstraintBits.minHeight(originalConstraints);
                int maxH = ConstraintBits.maxHeight(boundingConstraints);
                if (minHeight > maxH) minHeight = maxH;
            }

            int maxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = ConstraintBits.maxHeight(boundingConstraints);
            } else {
                maxHeight = ConstraintBits.maxHeight(originalConstraints);
                int minH = ConstraintBits.minHeight(boundingConstraints);
                if (maxHeight < minH) maxHeight = minH;
            }

            boundedConstraints = ConstraintOps.create(minWidth, maxWidth, minHeight, maxHeight);
        }

        MeasuredChild child = measurable.measure(boundedConstraints);
        int width = child.width;
        int height = child.height;
        PlaceAction block = new PlaceAction(child, (byte) 10);
        // The layout takes the child's measured size as is.
        return scope.layout(width, height, EmptyLines.INSTANCE, block);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicEnv scope, MeasurableChild measurable, int w) {
        long constraints = computeBounds(scope);
        if (ConstraintBits.hasFixedWidth(constraints)) {
            return ConstraintBits.maxWidth(constraints);
        }
        int widthIn = this.reversed ? w : ConstraintOps.constrainHeight(constraints, w);
        int intrinsic = measurable.maxIntrinsicWidth(widthIn);
        return ConstraintOps.constrainWidth(constraints, intrinsic);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicEnv scope, MeasurableChild measurable, int h) {
        long constraints = computeBounds(scope);
        if (ConstraintBits.hasFixedHeight(constraints)) {
            return ConstraintBits.maxHeight(constraints);
        }
        // As above, the argument is a width here, so it is clamped by the width bounds.
        int heightIn = this.reversed ? h : ConstraintOps.constrainWidth(constraints, h);
        int intrinsic = measurable.maxIntrinsicHeight(heightIn);
        return ConstraintOps.constrainHeight(constraints, intrinsic);
    }
}
