package unnamed;

/**
 * A builder started from parts in order; an instance is an AnnotatedString builder (text appended
 * in order, styles pushed and popped over it).
 */
public final class StringBuilders extends RichTextBuilder {
    public StringBuilders() {
    }

    /** The styled text built so far (buildAnnotatedString's result). */
    public RichText toAnnotatedString() {
        return build();
    }

    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
