package unnamed;

/** Starts a StringBuilder from text and numbers in turn. */
public final class TextBuilder {
    /** The text a pipeline's steps build on (see ActionThunk kind 15). */
    public StyledText text;

    private TextBuilder() {
    }

    public TextBuilder(StyledText text) {
        this.text = text;
    }

    /** text1, number1, text2, number2, text3, appended in that order. */
    public static StringBuilder ofInts(String first, int a, String second, int b, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(a).append(second).append(b).append(third);
        return builder;
    }

    /** A builder holding the parts in order. */
    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
