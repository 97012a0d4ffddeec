/*
 * Holds a set of labels and a source under a fixed key of 398591036 and alias 5. Equality and
 * hashing use only that key, so every instance compares equal and hashes alike whatever its labels
 * or source.
 */
package unnamed;

import java.util.Set;

public final class IdWithAlias {
    public final int key;
    public final Integer alias;
    public final Set labels;
    public final DefaultLocalProvider source;

    public IdWithAlias(Set set, DefaultLocalProvider defaultLocalProvider) {
        this.key = 398591036;
        this.alias = 5;
        this.labels = set;
        this.source = defaultLocalProvider;
    }

    public final boolean equals(Object other) {
        return other instanceof IdWithAlias && this.key == ((IdWithAlias) other).key;
    }

    public final int hashCode() {
        // Long.hashCode of this positive int widened to long equals the int itself, here
        // 398591036.
        return Long.hashCode(this.key);
    }

    /**
     * With the constructor's values this yields "398591036 with alias 5".
     */
    public final String toString() {
        long j = this.key;
        Integer num = this.alias;
        if (num == null) {
            return String.valueOf(j) + " without alias";
        }
        int aliasValue = num.intValue();
        StringBuilder sb = new StringBuilder();
        sb.append(j);
        sb.append(" with alias ");
        sb.append(aliasValue);
        return sb.toString();
    }
}
