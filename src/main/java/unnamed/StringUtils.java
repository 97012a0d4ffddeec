package unnamed;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** text with every occurrence of oldValue replaced by newValue (case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Whether text ends with suffix, ignoring case when ignoreCase is set. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
