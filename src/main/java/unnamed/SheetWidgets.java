package unnamed;

/** Pieces of the app's bottom sheets: section labels, a progress bar and the drag handle. */
public final class SheetWidgets {
    private SheetWidgets() {
    }

    /**
     * A small section title (12 sp, spaced letters). mask bit 1 leaves the modifier at none, bit 2
     * the colour at the muted text colour.
     */
    public static void sectionLabel(String text, UiModifier modifier, long color, Composer composer, int changed, int mask) {
        UiModifier base = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long tint = (mask & 4) != 0 ? ParticleKind.TEXT_3 : color;
        TextComposable.text(text, base, tint, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(12f, y71.Y, 1f, 0), composer, 0, 0, 1 << 12 | 1 << 15);
    }

    /**
     * A 4 dp bar across the width, filled from the start to fraction (clamped to 0..1). mask bit 1
     * leaves the modifier at none, bit 2 the fill at the accent colour.
     */
    public static void progressBar(float fraction, UiModifier modifier, long color, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1570335617);
        UiModifier base = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long fill = (mask & 4) != 0 ? ParticleKind.ACCENT : color;
        float shown = Float.isNaN(fraction) ? 0f : Math.max(0f, Math.min(1f, fraction));
        RoundedShape shape = RoundedShapes.rounded(2f);
        ModifierChain track = Backgrounds.background(Sizing.height(tg3.c(base, 1f), 4f), ParticleKind.BORDER, shape);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.TOP_START, false), track);
        if (shown > 0f) {
            Boxes.box(Backgrounds.background(tg3.c(tg3.c, shown), fill, shape), composer, 0);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The grab bar at the top of a sheet: a width x height rounded bar centred in a row areaHeight
     * high across the sheet, at the given opacity of the border colour.
     */
    public static void dragHandle(UiModifier modifier, float width, float height, float areaHeight, float alpha, Composer composer,
                                  int changed, int mask) {
        composer.startReplaceGroup(-1570335618);
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false), Sizing.height(tg3.c(base, 1f), areaHeight));
        Boxes.box(Backgrounds.background(new SizeElement(width, width, height, height, true), Colors.withAlpha(ParticleKind.BORDER, alpha),
                RoundedShapes.rounded(height / 2f)), composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
