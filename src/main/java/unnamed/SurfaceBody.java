package unnamed;

/** The body of PreviewComposables.Surface (kind 0): composes the content inside the surface box. */
public final class SurfaceBody extends ContentWrapper {
    public SurfaceBody(ComposableLambda content, byte kind) {
        super(content, kind);
    }
}
