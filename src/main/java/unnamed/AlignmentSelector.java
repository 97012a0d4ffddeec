package unnamed;

/**
 * The alignment a spaced-aligned arrangement gives its group of children in the space they leave,
 * by type: 1 at the start, 2 centered (see SpacedAlignedArrangement).
 */
public final class AlignmentSelector extends AlignmentLambda {
    public final int type;

    public AlignmentSelector(byte type) {
        super(type);
        this.type = type;
    }

    @Override
    public String toString() {
        return type == 1 ? "Start" : type == 2 ? "CenterHorizontally" : "Alignment(" + type + ")";
    }
}
