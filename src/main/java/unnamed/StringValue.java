/*
 * Wraps one possibly null string as a value with equality, hashing and text based on that string.
 */
package unnamed;

/** A text telemetry property. */
public class StringValue extends or3 {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals lets two values holding null compare equal.
        return other instanceof StringValue && java.util.Objects.equals(value, ((StringValue) other).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0; toString below gives e.g. "String(value=abc)".
        return java.util.Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        return "String(value=" + value + ")";
    }
}
