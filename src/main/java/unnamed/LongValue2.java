/*
 * Holds one long with value-based equals and hashCode; toString prints the field under the label
 * Integer.
 */
package unnamed;

public class LongValue2 extends or3 {
    public final long value;

    public LongValue2(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongValue2)) {
            return false;
        }
        LongValue2 otherLong = (LongValue2) other;
        return value == otherLong.value;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so equal values always hash alike, as
        // equals needs.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Integer(value=" + value + ")";
    }
}
