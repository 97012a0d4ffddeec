package unnamed;

/** A measured thing: its size, and where its parent placed it (relative to the parent). */
public abstract class Placeable implements LayoutKey {
    public int width;
    public int height;
    public int x;
    public int y;

    /** Records the position in the parent and places what this contains. */
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        placeChildren();
    }

    protected abstract void placeChildren();

    /** Where the given line is, from this box's top; BaselineLine.UNSPECIFIED where it has none. */
    public int get(BaselineLine line) {
        return BaselineLine.UNSPECIFIED;
    }
}
