package unnamed;

/** A thumbnail frame of a fixed height (brush, in dp) with the card centred in it, as in a list row. */
public class BrushStyle implements Style {
    public final float brush;

    public BrushStyle(float brush) {
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushStyle && Float.compare(((BrushStyle) other).brush, brush) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(brush);
    }
}
