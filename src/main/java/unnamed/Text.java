package unnamed;

/** Text tests (Kotlin's String.startsWith with ignoreCase). */
public final class Text {
    private Text() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }
}
