package unnamed;

/** The packed arrangements (Arrangement.Start, Arrangement.Top). */
public final class Arrangements {
    public static final HorizontalArrangement ROW_START = new HorizontalArrangement(-1f);
    /** Top along a Column: packed at its start. */
    public static final HorizontalArrangement COLUMN_TOP = new HorizontalArrangement(-1f);

    private Arrangements() {
    }

    /** A column's children from the top, no gap. */
    public static final SpacedArrangement TOP = q42.d;

    /** Arrangement.Start along a Row. */
    public static final HorizontalArrangement START = ROW_START;

    /** TOP under the name the review screens read. */
    public static final SpacedArrangement top = TOP;
}
