/*
 * Pairs a measure environment with a packed constraints value and answers layout queries from
 * them. c() and d() convert the maximum width and height to dp through that environment, and a()
 * and b() build jq values. Equality and hashing use both fields, so two instances match only when
 * the environment and the constraints both agree.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements qq {

    public final MeasureEnv density;
    /**
     * Packed constraints, read only through the Constraints helpers; equals compares the raw long
     * bit for bit.
     */
    public final long constraints;

    public BoxWithConstraintsScopeImpl(ListProducer density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final z72 a() {
        // Uses the fixed v70.Y alignment with the flag true, whereas b() passes the caller's
        // alignment with false.
        return new jq(v70.Y, true);
    }

    public final z72 b(uo alignment) {
        return new jq(alignment, false);
    }

    public final float c() {
        long j = this.constraints;
        if (Constraints.hasBoundedWidth(j)) {
            int maxWidth = Constraints.getMaxWidth(j);
            return this.density.toDp(maxWidth);
        }
        // An unbounded width gives positive infinity instead of a converted dp value, so callers
        // must handle that case before doing arithmetic with it.
        return Float.POSITIVE_INFINITY;
    }

    public final float d() {
        long j = this.constraints;
        if (Constraints.hasBoundedHeight(j)) {
            int maxHeight = Constraints.getMaxHeight(j);
            return this.density.toDp(maxHeight);
        }
        // Same rule as c(), applied to the height bounds.
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(final Object p0) {
        if (this != p0) {
            if (p0 instanceof BoxWithConstraintsScopeImpl other) {
                if (Objects2.b(this.density, other.density) && this.constraints == other.constraints) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int res = density.hashCode() * 31;
        return Long.hashCode(constraints) + res;
    }

    @Override
    public final String toString() {
        String constraintsText = Constraints.describe(constraints);
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + constraintsText + ")";
    }
}
