package unnamed;

/** The alignment constants under their minified holder (see Alignments). */
public final class v70 {
    public static final BoxAlignment U = Alignments.TOP_START;
    public static final to d0 = (to) Alignments.TOP;
    public static final to e0 = (to) Alignments.CENTER_VERTICALLY;
    public static final so g0 = (so) Alignments.START;

    private v70() {
    }
}
