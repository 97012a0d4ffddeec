package unnamed;

/** The surface shapes under the holder name some composables use. */
public final class LocalStyles {
    public static final UiShape Default = SurfaceShape.DEFAULT;

    private LocalStyles() {
    }
}
