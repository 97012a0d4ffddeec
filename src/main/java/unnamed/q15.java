package unnamed;

/** The glyph composable under its minified holder (see Glyphs.draw). */
public final class q15 {
    private q15() {
    }

    public static void a(IconType icon, float size, long color, UiModifier modifier, Object frameSink, Composer composer, int changed,
                         int defaults) {
        Glyphs.draw(icon, size, color, modifier, frameSink, composer, changed, defaults);
    }
}
