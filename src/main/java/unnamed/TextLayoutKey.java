package unnamed;

/** The layout cache's key for an input (Compose's CacheTextLayoutInput): equal when the inputs are. */
public final class TextLayoutKey {
    public final TextLayoutInput input;

    public TextLayoutKey(TextLayoutInput input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLayoutKey && ((TextLayoutKey) other).input.equals(input);
    }

    @Override
    public int hashCode() {
        return input.hashCode();
    }
}
