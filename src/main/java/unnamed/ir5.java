package unnamed;

/** Comparison helpers (Kotlin's compareValues) under their copied name. */
public final class ir5 {
    private ir5() {
    }

    /** Compares two values; null is less than any value. */
    @SuppressWarnings("unchecked")
    public static int c(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
