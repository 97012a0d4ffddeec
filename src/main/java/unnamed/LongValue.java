/*
 * Holds one long with value equality, so two instances with the same long are equal and hash
 * alike, as map or set keys need.
 */
package unnamed;

/**
 * A boxed long compared by value.
 */
public class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "LongValue(" + value + ")";
    }
}
