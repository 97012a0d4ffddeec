/*
 * Serializable two-element tuple whose fields may be null. Equality checks each field in turn
 * through ep1.b, and toString prints "(first, second)".
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {

    public final Object first;
    public final Object second;

    public Pair(Object objA, Object objB) {
        this.first = objA;
        this.second = objB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Pair)) {
            return false;
        } else {
            Pair pair = (Pair)obj;
            if (!ep1.b(this.first, pair.first)) {
                return false;
            } else if (!ep1.b(this.second, pair.second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }

    @Override
    public final int hashCode() {
        // Combines as 31*h(first)+h(second), with null counting as 0. For example, hashes 2 and 3
        // give 65, and swapping the fields gives 95.
        int firstHash = (this.first == null ? 0 : this.first.hashCode()) * 31;
        Object secondValue = this.second;
        int secondHash = secondValue == null ? 0 : secondValue.hashCode();
        return firstHash + secondHash;
    }
}
