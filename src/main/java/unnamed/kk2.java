/*
 * Holds two values as an immutable pair with value equality: equals and hashCode compare both
 * fields through Objects, so either may be null, and toString prints "(first, second)".
 */
package unnamed;

import java.util.Objects;

/** A pair of values: T first, U second. */
public class kk2 {
    public final Object T;
    public final Object U;

    public kk2(Object first, Object second) {
        this.T = first;
        this.U = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof kk2)) {
            return false;
        }
        kk2 that = (kk2) other;
        return Objects.equals(T, that.T) && Objects.equals(U, that.U);
    }

    @Override
    public int hashCode() {
        // Example: a T hash of 2 and a U hash of 5 give 2*31+5 = 67. A null field counts as 0.
        return Objects.hashCode(T) * 31 + Objects.hashCode(U);
    }

    @Override
    public String toString() {
        return "(" + T + ", " + U + ")";
    }
}
