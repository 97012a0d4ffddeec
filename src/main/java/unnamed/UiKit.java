package unnamed;

/** The app's small building blocks as the export screen calls them: the back bar, plural counts and line icons. */
public final class UiKit {
    private UiKit() {
    }

    /** "1 card", "3 cards". */
    public static String plural(String one, int count, String many) {
        return count + " " + (count == 1 ? one : many);
    }

    /**
     * The bar over a sub-screen: a back chevron and the title of the screen it returns to, the
     * whole bar a tap target running onBack. modifier null is none; the three floats (padding
     * start, top, end in dp) are 0 for the defaults.
     */
    public static void topBar(String backTitle, UiModifier modifier, float start, float top, float end, Action onBack, Composer composer,
                              int changed) {
        composer.startReplaceGroup(-1126514305);
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        ModifierChain bar = Paddings.padding(ModifierExtras.clickable(Sizes.minHeight(44f, 2, base), true, backTitle, null, onBack, composer, 0),
                start, top, end, 0f);
        RowPolicy policy = RowPolicies.measurePolicy(new SpacedBy(6f, true, new SpacingAlignment((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 54);
        Layouts.startLayout(composer, policy, bar);
        Glyphs.draw(IconType.CHEVRON_LEFT, 14f, ParticleKind.TEXT_SECONDARY, null, null, composer, 54, 24);
        TextComposable.text(backTitle, null, ParticleKind.TEXT_SECONDARY, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createTextStyleForWeight(FontCache.INSTANCE, 14f, y71.Y, 0f, 12), composer, 0, 0, 114682);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * A line icon size dp square in color, its stroke strokeFraction of the size. Bit 3 of defaults
     * leaves the modifier at none.
     */
    public static void icon(HazeIconType icon, float size, long color, UiModifier modifier, float strokeFraction, Composer composer,
                            int changed, int defaults) {
        UiModifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Boxes.box(base.then(new SizeElement(size, size, size, size, true)).then(new GlyphPainter(icon, color, strokeFraction)), composer, 0);
    }
}
