/*
 * Holds one rarity's find count and total cents as a value type, compared, hashed and printed on
 * all three fields.
 */
package unnamed;

import java.util.Objects;

/** Finds of one rarity (lower case): how many, and their worth in cents. */
public final class RarityStats extends s80 {
    public final String rarity;

    public final int count;

    public final int total;

    public RarityStats(String rarity, int count, int total) {
        super(rarity, count, total);
        this.rarity = rarity;
        this.count = count;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        // Also false for null and for any other s80, since this class is final.
        if (!(other instanceof RarityStats)) {
            return false;
        }
        RarityStats stats = (RarityStats) other;
        return rarity.equals(stats.rarity) && count == stats.count && total == stats.total;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal stats always hash alike.
        return Objects.hash(rarity, count, total);
    }

    @Override
    public String toString() {
        return "RarityStats(rarity=" + rarity + ", count=" + count + ", total=" + total + ")";
    }
}
