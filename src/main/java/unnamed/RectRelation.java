package unnamed;

/**
 * How a candidate rectangle must stand to a source rectangle (LambdaDispatcher kind 3): kind 6
 * asks for any overlap, every other kind for the candidate to hold the source's centre.
 */
public final class RectRelation {
    public final int kind;

    public RectRelation(int kind) {
        this.kind = kind;
    }
}
