/*
 * Holds one Boolean as a value object whose equality, hash and text all follow that value.
 */
package unnamed;

/** A yes/no telemetry property. */
public class BooleanValue extends or3 {
    public final Boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // A BoolValue subclass instance with the same value compares equal, because the check is
        // instanceof rather than an exact class match.
        return other instanceof BooleanValue && value.equals(((BooleanValue) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Boolean(value=" + value + ")";
    }
}
