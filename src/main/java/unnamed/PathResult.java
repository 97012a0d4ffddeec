package unnamed;

/** A shape outline given by a path (Outline.Generic). */
public final class PathResult {
    public final PathBuilder path;

    public PathResult(PathBuilder path) {
        this.path = path;
    }
}
