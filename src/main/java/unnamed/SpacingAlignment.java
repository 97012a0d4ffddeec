package unnamed;

/** The alignment of a spaced arrangement's group (see AlignmentLambda): kind 1 at the start, 2 centered. */
public class SpacingAlignment extends AlignmentLambda {
    public SpacingAlignment(byte kind) {
        super(kind);
    }
}
