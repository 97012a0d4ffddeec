package unnamed;

/** Steps of a data-class hash: (hash + hash of the value) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixDouble(int hash, double value, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
