package unnamed;

/** Helpers on packed int/long values (Compose's inline value classes). */
public final class IntUtils {
    private IntUtils() {
    }

    /** Two packed values are equal when their bits are. */
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
