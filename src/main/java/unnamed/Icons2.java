package unnamed;

/** The glyph composable under another holder name (see Glyphs.draw). */
public final class Icons2 {
    private Icons2() {
    }

    public static void icon(IconType icon, float size, long color, UiModifier modifier, Object frameSink, Composer composer, int changed, int mask) {
        Glyphs.draw(icon, size, color, modifier, frameSink, composer, changed, mask);
    }
}
