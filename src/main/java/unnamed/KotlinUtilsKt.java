package unnamed;

/** Kotlin's == for objects: both null, or equals. */
public final class KotlinUtilsKt {
    private KotlinUtilsKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
