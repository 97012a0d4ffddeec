package unnamed;

/** Data-class hash steps. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + hash of value) * multiplier. */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
