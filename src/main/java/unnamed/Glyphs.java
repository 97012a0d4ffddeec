package unnamed;

/** The app's glyph composable (IconView.draw / Icons.icon under other names): a square box drawing an IconType. */
public final class Glyphs {
    private Glyphs() {
    }

    /**
     * A glyph size dp square in color, drawn by IconDrawFunction. Bit 3 of defaults leaves the
     * modifier at none; frameSink (a brush to fill the card glyph with) may be null.
     */
    public static void draw(IconType icon, float size, long color, UiModifier modifier, Object frameSink, Composer composer,
                            int changed, int defaults) {
        UiModifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Boxes.box(base.then(new SizeElement(size, size, size, size, true)).then(new DrawLambdaElement(new IconDrawFunction(icon, color, frameSink instanceof FrameSink ? (FrameSink) frameSink : null))), composer, 0);
    }
}
