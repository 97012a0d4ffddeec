package unnamed;

/**
 * The alignment a spaced arrangement gives its group of children in the space they leave: kind 1
 * at the start, kinds 2 and 3 centered.
 */
public class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    public float bias() {
        return kind == 1 ? -1f : 0f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignmentLambda && ((AlignmentLambda) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
