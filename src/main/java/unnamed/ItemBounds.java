package unnamed;

/** A region of a card in fractions of its width (left, right) and height (top, bottom). */
public final class ItemBounds {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public ItemBounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
