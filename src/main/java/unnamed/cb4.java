package unnamed;

import java.io.Serializable;

/**
 * One end of a BoundedRange (Guava's Cut). Only the two unbounded ends are made: V lies below
 * every value and U above every value. a compares two ends; b writes this end as a lower bound and
 * c as an upper bound.
 */
public final class cb4 implements Serializable {
    public static final cb4 V = new cb4(-1);
    public static final cb4 U = new cb4(1);

    /** -1 for the end below all values, 1 for the end above all values. */
    public final int side;

    private cb4(int side) {
        this.side = side;
    }

    public int a(cb4 other) {
        return other == this ? 0 : this.side;
    }

    public void b(StringBuilder builder) {
        if (this.side > 0) {
            throw new AssertionError();
        }
        builder.append("(-\u221e");
    }

    public void c(StringBuilder builder) {
        if (this.side < 0) {
            throw new AssertionError();
        }
        builder.append("+\u221e)");
    }
}
