package unnamed;

/** The text colours of a titled card: the title in the main text colour, the body in the secondary one. */
public final class ColorPalette {
    public static final long TITLE = ParticleKind.TEXT;
    public static final long SUBTITLE = ParticleKind.TEXT_2;

    private ColorPalette() {
    }
}
