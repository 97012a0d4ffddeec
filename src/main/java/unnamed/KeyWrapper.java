/*
 * Wraps a Key2 so that equality and hashing follow the key: two wrappers are equal when their keys
 * are equal, and the hash is the key's hash times 31.
 */
package unnamed;

public final class KeyWrapper implements Identified {
    public final Key2 key;

    public KeyWrapper(Key2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyWrapper)) {
            return false;
        }
        Key2 otherKey = ((KeyWrapper) other).key;
        return key.equals(otherKey);
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31;
    }
}
