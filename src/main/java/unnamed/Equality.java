package unnamed;

/** Null-safe equality (Kotlin's Intrinsics.areEqual). */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The same null-safe equality for two strings. */
    public static boolean same(String first, String second) {
        return areEqual(first, second);
    }
}
