package unnamed;

/** Text helpers (Kotlin's take and trim) under their copied name. */
public final class tl3 {
    private tl3() {
    }

    /**
     * text split around the delimiters (Kotlin's split with ignoreCase false and no limit): at
     * each place the earliest delimiter (the first given, when two start there) matches; empty
     * pieces are kept.
     */
    public static java.util.List<String> M(String text, String[] delimiters) {
        java.util.ArrayList<String> pieces = new java.util.ArrayList<>();
        int start = 0;
        int i = 0;
        while (i <= text.length()) {
            String hit = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    hit = delimiter;
                    break;
                }
            }
            if (hit != null) {
                pieces.add(text.substring(start, i));
                i += hit.length();
                start = i;
            } else {
                i++;
            }
        }
        pieces.add(text.substring(start));
        return pieces;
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

    /** The lines of text (Kotlin's lines()): split at \r\n, \n or \r; a trailing break gives an empty last line. */
    public static java.util.List<String> F(String text) {
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                lines.add(text.substring(start, i));
                i += c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n' ? 2 : 1;
                start = i;
            } else {
                i++;
            }
        }
        lines.add(text.substring(start));
        return lines;
    }

    /** Whether text is empty or only whitespace (Kotlin's isBlank). */
    public static boolean C(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** text without its first n characters (Kotlin's drop). */
    public static String v(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(Math.min(n, text.length()));
    }
}
