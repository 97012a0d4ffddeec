package unnamed;

/** Text tests (Kotlin's startsWith) under their copied name. */
public final class bm3 {
    private bm3() {
    }

    /** Whether text starts with prefix, ignoring case when asked. */
    public static boolean q(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    /** Whether text has prefix at startIndex, ignoring case when asked (Kotlin's startsWith(prefix, startIndex)). */
    public static boolean p(String text, String prefix, int startIndex, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, startIndex, prefix, 0, prefix.length()) : text.startsWith(prefix, startIndex);
    }
}
