package unnamed;

/** LocalContentColor under its minified holder: the color icons and text inside a widget take; primary text by default. */
public final class sf0 {
    public static final uu0 a = new uu0(() -> new j90(ParticleKind.TEXT_PRIMARY), (byte) 1);

    private sf0() {
    }
}
