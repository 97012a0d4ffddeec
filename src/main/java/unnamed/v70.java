package unnamed;

/** The alignment constants under their minified holder (see Alignments). */
public final class v70 {
    public static final BoxAlignment U = Alignments.TOP_START;
    /** TopCenter. */
    public static final BoxAlignment V = new BoxAlignment(0f, -1f);
    /** Center. */
    public static final BoxAlignment Y = Alignments.BOX_CENTER;
    /** BottomCenter. */
    public static final BoxAlignment b0 = new BoxAlignment(0f, 1f);
    public static final to d0 = (to) Alignments.TOP;
    public static final to e0 = (to) Alignments.CENTER_VERTICALLY;
    public static final to f0 = (to) Alignments.BOTTOM;
    public static final so g0 = (so) Alignments.START;
    public static final so h0 = (so) Alignments.CENTER_HORIZONTALLY;

    /** The key a coroutine's Job is found under in its context (Job.Key). */
    public static final lh0 o0 = new lh0() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private v70() {
    }

    /** CenterStart. */
    public static final BoxAlignment X = new BoxAlignment(-1f, 0f);
}
