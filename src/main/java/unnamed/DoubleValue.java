/*
 * Wraps one double as a telemetry value with value-based equality.
 */
package unnamed;

/** A decimal telemetry property. */
public final class DoubleValue extends or3 {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Double.compare counts NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==,
        // which matches Double.hashCode below.
        return other instanceof DoubleValue && Double.compare(value, ((DoubleValue) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Double(value=" + value + ")";
    }
}
