package unnamed;

/** The alignments a Box takes by default: content at the top start corner. */
public final class AlignmentDefaults {
    public static final AlignmentSpec DEFAULT = new AlignmentSpec(-1f, -1f);
    public static final AlignmentSpec CENTER = new AlignmentSpec(0f, 0f);
    public static final AlignmentSpec BOTTOM_CENTER = new AlignmentSpec(0f, 1f);

    private AlignmentDefaults() {
    }
}
