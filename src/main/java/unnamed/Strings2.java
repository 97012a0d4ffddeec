package unnamed;

/** String helpers. */
public final class Strings2 {
    private Strings2() {
    }

    /** text without suffix at its end, or text unchanged when it does not end so. */
    /** Whether text holds the character c. */
    /** The first n characters of text (all of it when shorter): Kotlin's take. */
    /** The last n characters of text (all of it when shorter), Kotlin's takeLast. */
    public static String lastChars(int n, String text) {
        return text.substring(Math.max(0, text.length() - n));
    }

    public static String take(int n, String text) {
        return tl3.S(n, text);
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence readText(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** text cut at every one of the delimiters; empty parts are kept. */
    public static java.util.List<String> split(String text, char[] delimiters) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** text padded at its start with '0' to length characters. */
    public static String padStart(int length, String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }
}
