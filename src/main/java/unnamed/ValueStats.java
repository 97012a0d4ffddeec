package unnamed;

import java.util.Objects;

/** The worth of a list of finds, in cents. */
public final class ValueStats extends t80 {
    /** Sum of every known price. */
    public final int total;

    /** The part of total that is on unresolved finds (the scanner's best guess). */
    public final int unresolvedTotal;

    public final int pricedCount;

    public final int unpricedCount;

    /** The middle known price (the lower one of two middles), or null when none is known. */
    public final Integer median;

    public ValueStats(int total, int unresolvedTotal, int pricedCount, int unpricedCount, Integer median) {
        super(total, unresolvedTotal, pricedCount, unpricedCount, median);
        this.total = total;
        this.unresolvedTotal = unresolvedTotal;
        this.pricedCount = pricedCount;
        this.unpricedCount = unpricedCount;
        this.median = median;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueStats)) {
            return false;
        }
        ValueStats stats = (ValueStats) other;
        return total == stats.total && unresolvedTotal == stats.unresolvedTotal && pricedCount == stats.pricedCount
                && unpricedCount == stats.unpricedCount && Objects.equals(median, stats.median);
    }

    @Override
    public int hashCode() {
        return Objects.hash(total, unresolvedTotal, pricedCount, unpricedCount, median);
    }

    @Override
    public String toString() {
        return "ValueStats(total=" + total + ", unresolvedTotal=" + unresolvedTotal + ", priced=" + pricedCount + ", unpriced=" + unpricedCount + ", median=" + median + ")";
    }
}
