package unnamed;

/** A builder started from parts in order. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
