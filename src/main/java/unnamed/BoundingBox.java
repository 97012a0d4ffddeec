/*
 * Immutable box of four double coordinates with value equality: equals compares each field with
 * Double.compare, and hashCode folds in all four fields.
 */
package unnamed;

public final class BoundingBox {
    public final double x0;
    public final double x1;
    public final double y0;
    public final double y1;

    /**
     * Parameters come in the order x0, y0, x1, y1, unlike the field declarations, so a call lists
     * one corner's x and y before the other corner's.
     */
    public BoundingBox(final double x0, final double y0, final double x1, final double y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoundingBox)) {
            return false;
        }
        final BoundingBox boundingBox = (BoundingBox)o;
        // Double.compare counts NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Double.compare(this.x0, boundingBox.x0) == 0 && Double.compare(this.y0, boundingBox.y0) == 0 && Double.compare(this.x1, boundingBox.x1) == 0 && Double.compare(this.y1, boundingBox.y1) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.y1) + CoreUtils.a(CoreUtils.a(Double.hashCode(this.x0) * 31, this.y0, 31), this.x1, 31);
    }

    @Override
    public final String toString() {
        return "Box(x0=" + this.x0 + "" + this.y0 + "" + this.x1 + "" + this.y1 + ")";
    }
}
