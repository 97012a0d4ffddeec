package unnamed;

/** A measured child (a Placeable): its size in pixels and where its parent placed it. */
public class LayoutSpec {
    public final int width;
    public final int height;
    public int x;
    public int y;
    public boolean placed;

    public LayoutSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Places this at the packed position (x high, y low). */
    public void placeAt(long position) {
        this.x = (int) (position >> 32);
        this.y = (int) position;
        this.placed = true;
    }
}
