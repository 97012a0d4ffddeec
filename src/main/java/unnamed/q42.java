package unnamed;

/** The arrangement constants under their minified holder. */
public final class q42 {
    /** Arrangement.Start: children one after another from the start. */
    public static final SpacedArrangement b = new SpacedArrangement(0f, true, new AlignmentLambda((byte) 1));
    /** Arrangement.Top: children one below another from the top. */
    public static final SpacedArrangement d = new SpacedArrangement(0f, false, new AlignmentLambda((byte) 1));

    private q42() {
    }
}
