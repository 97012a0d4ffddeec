/*
 * Immutable, serializable pair of cb4 bounds that is validated at construction and compared,
 * hashed and printed by both bounds; FULL pairs cb4.V as lower with cb4.U as upper.
 */
package unnamed;

import java.io.Serializable;

public final class BoundedRange implements Serializable {
    public static final BoundedRange FULL = new BoundedRange(cb4.V, cb4.U);
    public final cb4 lowerBound;
    public final cb4 upperBound;

    public BoundedRange(cb4 lower, cb4 upper) {
        this.lowerBound = lower;
        this.upperBound = upper;
        // Rejected when lower.a(upper) is positive, when cb4.U is given as the lower bound, or
        // when cb4.V is given as the upper bound; a result of zero or less passes.
        if (lower.a(upper) > 0 || lower == cb4.U || upper == cb4.V) {
            StringBuilder builder = new StringBuilder(16);
            lower.b(builder);
            builder.append("..");
            upper.c(builder);
            ErrorLogger.h("Invalid range: ".concat(builder.toString()));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BoundedRange)) {
            return false;
        }
        BoundedRange bounded = (BoundedRange) obj;
        return this.lowerBound.equals(bounded.lowerBound) && this.upperBound.equals(bounded.upperBound);
    }

    @Override
    public final int hashCode() {
        // Computes lower.hashCode() * 31 + upper.hashCode(), so the lower bound is the one
        // weighted by 31.
        return this.upperBound.hashCode() + (this.lowerBound.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(16);
        this.lowerBound.b(result);
        result.append("..");
        this.upperBound.c(result);
        return result.toString();
    }
}
