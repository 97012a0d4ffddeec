package unnamed;

/** The shape a surface's background fills by default: the plain rectangle (RectangleShape). */
public final class SurfaceShape {
    public static final UiShape DEFAULT = SharpShape.INSTANCE;

    private SurfaceShape() {
    }
}
