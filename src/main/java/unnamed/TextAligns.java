package unnamed;

/** Reads a text alignment argument: a number (TextAlign's value) or an object carrying one. */
public final class TextAligns {
    private TextAligns() {
    }

    public static int value(Object textAlign) {
        if (textAlign instanceof Number) {
            return ((Number) textAlign).intValue();
        }
        return 0;
    }
}
