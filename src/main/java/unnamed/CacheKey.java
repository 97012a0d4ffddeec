/*
 * An immutable cache key: two keys are equal when both the key string and the extras map are
 * equal, and the hash combines the two the same way.
 */
package unnamed;

import java.util.Map;

public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String key, Map map) {
        this.key = key;
        // Extras go through immutableMapOf, so later changes to the caller's map are not meant to
        // reach this key.
        this.extras = ExpressionUtils.immutableMapOf(map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CacheKey) && Equality.areEqual(this.key, ((CacheKey) other).key) && Equality.areEqual(this.extras, ((CacheKey) other).extras);
    }

    @Override
    public final int hashCode() {
        // For example, a key hash of 7 and an extras hash of 2 give 7 * 31 + 2 = 219.
        return (this.key.hashCode() * 31) + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ')';
    }
}
