package unnamed;

/** Helpers on packed int/long values (Compose's inline value classes). */
public final class IntUtils {
    /** The packed range's class state that hashCode reads before hashing; it adds nothing to the hash. */
    public static final int baseValue = 0;

    private IntUtils() {
    }

    /** Two packed values are equal when their bits are. */
    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** The start of a packed text range (its high 32 bits). */
    public static int start(long range) {
        return (int) (range >> 32);
    }

    /** The end of a packed text range (its low 32 bits). */
    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /** A packed text range as text: TextRange(start, end). */
    public static String formatSelection(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }
}
