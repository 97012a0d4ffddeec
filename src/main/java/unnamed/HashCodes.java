package unnamed;

/** Data-class hash steps. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + hash of value) * multiplier. */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + hash of a long value) * multiplier. */
    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
