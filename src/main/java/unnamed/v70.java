package unnamed;

/** The alignment constants under their minified holder (see Alignments). */
public final class v70 {
    public static final BoxAlignment U = Alignments.TOP_START;
    /** BottomCenter. */
    public static final BoxAlignment b0 = new BoxAlignment(0f, 1f);
    public static final to d0 = (to) Alignments.TOP;
    public static final to e0 = (to) Alignments.CENTER_VERTICALLY;
    public static final to f0 = (to) Alignments.BOTTOM;
    public static final so g0 = (so) Alignments.START;
    public static final so h0 = (so) Alignments.CENTER_HORIZONTALLY;

    private v70() {
    }
}
