package unnamed;

/** A color (Compose's Color value class) under its minified name: the packed color value, boxed. */
public final class j90 extends Cell {
    public final long a;

    public j90(long value) {
        super(value);
        this.a = value;
    }

    /** The color with its alpha replaced (Color.copy(alpha = alpha)). */
    public static long b(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j90 && ((j90) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(a) + ")";
    }

    /** The colour drawn over a filled line icon (the screen background). */
    public static final long b = ParticleKind.BACKGROUND;
}
