package unnamed;

/** The shared default renderer. */
public final class RenderDefaults {
    public static final Renderer renderer = new Renderer();

    private RenderDefaults() {
    }
}
