package unnamed;

/** The glyph composable under the holder name some screens call (see Glyphs.draw). */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(IconGlyph glyph, float size, long tint, ModifierChain modifier, Object frameSink, Composer composer, int changed, int mask) {
        Glyphs.draw(glyph.type(), size, tint, modifier, frameSink, composer, changed, mask);
    }
}
