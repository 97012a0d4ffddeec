/*
 * Corner size given as a percentage of the shape's smaller dimension. The constructor limits it to
 * [0, 100], and equality and hashing are based on the percent alone.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;

        if (percent < 0.0f || percent > 100.0f) {
            Checks.check("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long shapeSize, Density3 density) {
        // For example, 25% on a 200 × 100 shape gives 0.25 × 100 = 25 px.
        float minDimension = PackedSize.minDimension(shapeSize);

        return (this.percent / 100.0f) * minDimension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize o = (PercentCornerSize) other;

        // `Float.compare` makes `NaN` equal to itself and keeps 0.0 and -0.0 distinct, matching
        // `Float.hashCode`.
        return Float.compare(this.percent, o.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
