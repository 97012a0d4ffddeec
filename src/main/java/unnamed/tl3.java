package unnamed;

/** Text helpers (Kotlin's take and trim) under their copied name. */
public final class tl3 {
    private tl3() {
    }

    /** The first n characters of text (all of it when shorter). */
    public static String S(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence T(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }
}
