package unnamed;

/** Text helpers the decompiled code calls (Kotlin's CharSequence.take). */
public final class Strings {
    private Strings() {
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static CharSequence take(CharSequence text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.subSequence(0, Math.min(n, text.length()));
    }
}
