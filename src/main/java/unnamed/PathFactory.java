package unnamed;

/** Makes an empty path (Compose's Path()). */
public final class PathFactory {
    private PathFactory() {
    }

    public static ga create() {
        return new ga();
    }
}
