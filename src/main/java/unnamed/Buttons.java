package unnamed;

/** The app's buttons as the export screen calls them. */
public final class Buttons {
    private Buttons() {
    }

    /**
     * A secondary action: an outlined pill 48 dp high with a one-line label, tapping runs onClick
     * while enabled. defaults bit 3 leaves primary at false, bit 4 the horizontal padding at 18 dp,
     * bit 5 the label color at the primary text; a primary button is filled with the accent.
     */
    public static void drawActionButton(String label, Action onClick, UiModifier modifier, boolean primary, float paddingDp, long color,
                                        boolean enabled, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1470380402);
        boolean filled = (defaults & 8) == 0 && primary;
        float padding = (defaults & 16) != 0 ? 18f : paddingDp;
        long textColor = (defaults & 32) != 0 ? (filled ? ParticleKind.ON_ACCENT : ParticleKind.TEXT_PRIMARY) : color;
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        ModifierChain shaped = Clipping.clip(Sizing.height(base, 48f), RoundedShapes.DEFAULT_ROUNDED);
        ModifierChain body = filled ? Backgrounds.background(shaped, ParticleKind.ACCENT, SharpShape.INSTANCE)
                : Borders.border(shaped, 1f, ParticleKind.BORDER, RoundedShapes.DEFAULT_ROUNDED);
        ModifierChain button = Paddings.paddingAxes(ModifierExtras.clickable(body, enabled, label, null, onClick, composer, 0), padding, 0f, 2);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false), button);
        TextComposable.text(label, null, textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createTextStyleForWeight(FontCache.INSTANCE, 15f, y71.Y, 0f, 12), composer, 0, 0, 114682);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * A small outlined pill (the settings' download, cancel, retry): height dp high, the label in
     * color, a tap runs onClick. mask bit 2 leaves the modifier at none, bit 3 the icon at none,
     * bit 4 filled at false, bit 7 the side padding at 14 dp; a filled pill has the accent behind it.
     */
    public static void pillButton(String label, kotlin.jvm.functions.Function0 onClick, UiModifier modifier, Object icon, boolean filled, long color,
                                  float heightDp, float paddingDp, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1470380403);
        UiModifier base = (mask & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean solid = (mask & 16) == 0 && filled;
        float padding = (mask & 128) != 0 ? 14f : paddingDp;
        ModifierChain shaped = Clipping.clip(Sizing.height(base, heightDp), RoundedShapes.DEFAULT_ROUNDED);
        ModifierChain body = solid ? Backgrounds.background(shaped, ParticleKind.ACCENT, RoundedShapes.DEFAULT_ROUNDED)
                : Borders.border(shaped, 1f, ParticleKind.BORDER, RoundedShapes.DEFAULT_ROUNDED);
        ModifierChain pill = Paddings.paddingAxes(nf5.c(body, true, null, label, onClick, composer, 3), padding, 0f, 2);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false), pill);
        TextComposable.text(label, null, solid ? ParticleKind.ON_ACCENT : color, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createTextStyleForWeight(FontCache.INSTANCE, 13f, y71.Y, 0f, 12), composer, 0, 0, 114682);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** A word that runs onClick when tapped (Actions.TextAction, with its mask). */
    public static void textButton(String label, kotlin.jvm.functions.Function0 onClick, UiModifier modifier, long color, float fontSize, boolean enabled,
                                  Composer composer, int changed, int mask) {
        Actions.TextAction(label, onClick, modifier, color, fontSize, enabled, composer, changed, mask);
    }

    /** An action button across the width (drawActionButton on a full-width modifier, with its mask). */
    public static void wideButton(String label, kotlin.jvm.functions.Function0 onClick, UiModifier modifier, boolean primary, float paddingDp, long color,
                                  boolean enabled, Composer composer, int changed, int defaults) {
        UiModifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        drawActionButton(label, onClick::invoke, tg3.c(base, 1f), primary, paddingDp, color, (defaults & 64) != 0 || enabled, composer, changed, defaults);
    }

    /**
     * The page's main action: a filled accent button 48 dp high across the width; disabled it is
     * drawn at disabledAlpha and ignores taps. mask bits 5 and 6 leave the two paddings at 0.
     */
    public static void primaryButton(String label, NoArgFunction onClick, UiModifier modifier, boolean enabled, float disabledAlpha, float padStart,
                                     float padEnd, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1470380404);
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        float start = (mask & 32) != 0 ? 0f : padStart;
        float end = (mask & 64) != 0 ? 0f : padEnd;
        ModifierChain shaped = Clipping.clip(Sizing.height(tg3.c(Paddings.padding(base, start, 0f, end, 0f), 1f), 48f), RoundedShapes.DEFAULT_ROUNDED);
        ModifierChain body = Backgrounds.background(shaped, enabled ? ParticleKind.ACCENT : Colors.withAlpha(ParticleKind.ACCENT, disabledAlpha),
                RoundedShapes.DEFAULT_ROUNDED);
        ModifierChain button = Clickables.clickable(body, enabled, null, label, onClick, composer, 2);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false), button);
        TextComposable.text(label, null, enabled ? ParticleKind.ON_ACCENT : Colors.withAlpha(ParticleKind.ON_ACCENT, disabledAlpha), null, 0L, 0L,
                null, 0L, 0, false, 1, 0, FontCache.createTextStyleForWeight(FontCache.INSTANCE, 15f, y71.Y, 0f, 12), composer, 0, 0, 114682);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** primaryButton with the click handler as an Action (the review summary's "Done"); mask bit 3 leaves enabled at true. */
    public static void primaryButton(String label, Action onClick, UiModifier modifier, boolean enabled, float disabledAlpha, float padStart,
                                     float padEnd, Composer composer, int changed, int mask) {
        primaryButton(label, (NoArgFunction) () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        }, modifier, (mask & 8) != 0 || enabled, disabledAlpha, padStart, padEnd, composer, changed, mask);
    }
}
