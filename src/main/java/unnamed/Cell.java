package unnamed;

/** A packed color as the segmented bar reads it (Compose's Color value); j90 is one. */
public class Cell {
    public final long packed;

    public Cell(long packed) {
        this.packed = packed;
    }

    /** A cell used as a plain slot (Ref.ObjectRef): packed stays 0 and element holds the value. */
    public Object element;

    public Cell() {
        this(0L);
    }
}
