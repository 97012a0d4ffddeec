/*
 * A value holding one price band's lower bound, optional upper bound, find count and total, with
 * equality, hashing and text all built from those four fields.
 */
package unnamed;

import java.util.Objects;

/** A price band [min, max) in cents (max null: open-ended), with the finds in it and their worth. */
public final class PriceBucket extends l80 {
    public final int min;

    public final Integer max;

    public final int count;

    public final int total;

    /**
     * The same four values go to the superclass and into this class's own fields, which equals,
     * hashCode and toString read.
     */
    public PriceBucket(int min, Integer max, int count, int total) {
        super(min, max, count, total);
        this.min = min;
        this.max = max;
        this.count = count;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PriceBucket)) {
            return false;
        }
        PriceBucket bucket = (PriceBucket) other;
        // max is compared with Objects.equals so that a null max, an open-ended band, equals
        // another null max.
        return min == bucket.min && Objects.equals(max, bucket.max) && count == bucket.count && total == bucket.total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max, count, total);
    }

    @Override
    public String toString() {
        return "PriceBucket(min=" + min + ", max=" + max + ", count=" + count + ", total=" + total + ")";
    }
}
