package unnamed;

/** One command of a vector path (MoveTo, RelativeReflectiveQuadTo...); kind is what the command's constructor passes. */
public abstract class PathSegment {
    public final int kind;

    public PathSegment(int kind) {
        this.kind = kind;
    }
}
