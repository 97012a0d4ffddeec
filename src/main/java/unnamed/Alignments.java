package unnamed;

/** The alignment constants (Alignment's companion). */
public final class Alignments {
    public static final BoxAlignment TOP_START = new BoxAlignment(-1f, -1f);
    public static final BoxAlignment BOX_CENTER = new BoxAlignment(0f, 0f);
    /** The content alignment of the app's boxes that hold one control: centered. */
    public static final BoxAlignment BOX_ALIGNMENT = BOX_CENTER;
    public static final VerticalAlignment TOP = new VerticalAlignment(-1f);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1f);
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0f);
    public static final HorizontalAlignment END = new HorizontalAlignment(1f);
    /** The centre of a box. */
    public static final BoxAlignment CENTER = BOX_CENTER;
    /** The vertical alignment of the app's bar rows: centered. */
    public static final to ROW_ALIGNMENT = CENTER_VERTICALLY;
    /** The scan controls' row alignment (CenterVertically) and box alignment (TopStart, Box's default). */
    public static final Alignment2 rowAlignment = CENTER_VERTICALLY;
    public static final BoxAlignment boxAlignment = TOP_START;
    /** A Row's children at its top. */
    public static final VerticalAlignment ROW_TOP = new VerticalAlignment(-1f);
    /** A Row's children centered vertically. */
    public static final VerticalAlignment ROW_CENTER = new VerticalAlignment(0f);
    /** A Column's children at its start. */
    public static final HorizontalAlignment COLUMN_START = new HorizontalAlignment(-1f);
    /** A Box's content at its top start. */
    public static final BoxAlignment BOX_TOP_START = TOP_START;

    private Alignments() {
    }

    /** The same constants under the lower-case names the review screens read. */
    public static final BoxAlignment topStart = TOP_START;
    public static final BoxAlignment bottomCenter = new BoxAlignment(0f, 1f);
    public static final BoxAlignment centerStart = new BoxAlignment(-1f, 0f);
    public static final VerticalAlignment top = TOP;
    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;
    public static final HorizontalAlignment start = START;
    public static final HorizontalAlignment end = END;

    /** A Box's content at the vertical centre of its start edge. */
    public static final BoxAlign CENTER_START = new BoxAlign(-1f, 0f);
    /** A Box's content at the vertical centre of its end edge. */
    public static final BoxAlign CENTER_END = new BoxAlign(1f, 0f);

    /** A Row's children at its top (Alignment.Top), under the name the title card reads. */
    public static final VerticalAlign RowTop = ROW_TOP;
    /** Bias 0 across a line (Alignment.CenterVertically / CenterHorizontally). */
    public static final VerticalAlignment CenterVertically = CENTER_VERTICALLY;
    /** A Box's single child in its centre (the close button's glyph). */
    public static final BoxAlignment BoxContent = BOX_CENTER;
}
