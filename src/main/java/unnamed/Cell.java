package unnamed;

/** A packed color as the segmented bar reads it (Compose's Color value); j90 is one. */
public class Cell {
    public final long packed;

    public Cell(long packed) {
        this.packed = packed;
    }
}
