/*
 * A closed interval of doubles that supports membership tests, clamping, value equality and a
 * printed form. The bounds are used exactly as given.
 */
package unnamed;

/**
 * A closed range of doubles from a to b.
 */
public class x70 {
    public final double a;
    public final double b;

    public x70(double a, double b) {
        this.a = a;
        this.b = b;
    }

    public final boolean contains(double value) {
        return value >= a && value <= b;
    }

    /**
     * Clamps the value into [a, b]: with 0..10, -3 becomes 0 and 12 becomes 10.
     */
    public final double coerce(double value) {
        return Math.max(a, Math.min(b, value));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x70 && Double.compare(a, ((x70) other).a) == 0 && Double.compare(b, ((x70) other).b) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(a) * 31 + Double.hashCode(b);
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
