package unnamed;

/** Glyphs under the holder name the title card reads them by. */
public final class IconKind {
    public static final IconGlyph CLOSE = IconGlyph.CLOSE;

    private IconKind() {
    }
}
