package unnamed;

/** The glyph composable under the holder name LayoutUtils calls (see Glyphs.draw). */
public final class IconView {
    private IconView() {
    }

    public static void draw(IconType icon, float size, long color, UiModifier modifier, Object frameSink, Composer composer, int changed, int mask) {
        Glyphs.draw(icon, size, color, modifier, frameSink, composer, changed, mask);
    }
}
