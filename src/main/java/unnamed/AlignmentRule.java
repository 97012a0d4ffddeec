package unnamed;

/** The alignment lambda of a spaced arrangement under the name the title card builds it by: kind 1 at the start (see AlignmentLambda). */
public final class AlignmentRule extends AlignmentLambda {
    public AlignmentRule(byte kind) {
        super(kind);
    }
}
