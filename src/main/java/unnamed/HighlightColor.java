package unnamed;

/** A highlight color (packed as Colors packs it), the default value of a composition local. */
public final class HighlightColor {
    public final long color;

    public HighlightColor(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HighlightColor && ((HighlightColor) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
