package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Arrays as collections. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A copy of values[from..to). */
    public static byte[] copyOfRange(int from, int to, byte[] values) {
        return Arrays.copyOfRange(values, from, to);
    }

    /** The distinct values, in array order. */
    public static Set toSet(int[] values) {
        Set set = new LinkedHashSet<>();
        for (int value : values) {
            set.add(value);
        }
        return set;
    }

    /** The distinct values, in array order. */
    public static Set toSet(Object[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }

    /**
     * The bytes joined by separator, each written by transform (for example as two hex digits).
     * mask is the caller's default-argument mask; prefix and postfix are empty and there is no
     * limit.
     */
    public static String joinToString(byte[] values, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(transform != null ? String.valueOf(transform.invoke(values[i])) : String.valueOf(values[i]));
        }
        return text.toString();
    }

    /**
     * The elements separated by ", " between prefix and postfix, each written by transform (mask
     * bit 2 drops the prefix, 4 the postfix, 32 the transform; there is no limit).
     */
    public static String joinToString(Object[] values, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return a90.G(Arrays.asList(values), ", ", prefix, postfix, transform, mask & ~1);
    }

    /** A list view of the array. */
    public static List asList(Object[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
