/*
 * Wraps a double with value equality. equals uses Double.compare, so NaN equals NaN and 0.0
 * differs from -0.0, which is consistent with Double.hashCode.
 */
package unnamed;

/**
 * A double already rounded for display (one decimal).
 */
public final class RoundedDouble {
    public final double value;

    public RoundedDouble(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedDouble && Double.compare(((RoundedDouble) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
