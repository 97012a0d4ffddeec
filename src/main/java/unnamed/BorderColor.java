package unnamed;

/** A tint laid over a blurred backdrop: one color (packed as Colors packs them). */
public final class BorderColor {
    /** No tint (Color.Unspecified). */
    public static final BorderColor DEFAULT = new BorderColor(Colors.UNSPECIFIED);

    public final long color;

    public BorderColor(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderColor && ((BorderColor) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
