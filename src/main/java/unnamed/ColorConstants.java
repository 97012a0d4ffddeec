package unnamed;

/** Colors the glyphs draw with besides their own: contrast marks a detail cut into a filled shape (the screen's background). */
public final class ColorConstants {
    private ColorConstants() {
    }

    public static final long contrast = ParticleKind.BACKGROUND;
    /** The highlighted particles of the glyph, drawn over every brightness bucket. */
    public static final long BASE_COLOR = ParticleKind.ACCENT;
}
