package unnamed;

/** Character tests (Kotlin's CharsKt) under their copied name. */
public final class uq5 {
    private uq5() {
    }

    /** Whether c is whitespace (Kotlin's Char.isWhitespace: Java's whitespace or a space separator). */
    public static boolean d(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
