/*
 * Wraps a long, with equality, hashing and text form based on that value; areEqual compares two
 * raw longs the same way.
 */
package unnamed;

public final class StreamUseHint {
    public final long value;

    public StreamUseHint(long j) {
        this.value = j;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (other instanceof StreamUseHint) {
            return this.value == ((StreamUseHint) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StreamUseHint(value=" + this.value + ')';
    }
}
