/*
 * Null-aware string helpers: concatenation, a progress label, an emptiness test that treats null
 * as empty, and a substring test that is false for null.
 */
package unnamed;

/** Small text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** "holding… 3/5": prefix, value, separator, total. */
    public static String ratio(String prefix, String separator, int value, int total) {
        return prefix + value + separator + total;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        if (ignoreCase) {
            // Lowercasing both sides in the root locale keeps the case-insensitive match
            // independent of the device language.
            return text.toString().toLowerCase(java.util.Locale.ROOT).contains(part.toString().toLowerCase(java.util.Locale.ROOT));
        }
        return text.toString().contains(part.toString());
    }
}
