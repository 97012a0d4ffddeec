/*
 * Draws the snackbar inside one replace group as a single row that holds the message and a
 * clickable "ok" that calls onDismiss. Each opening call is closed in reverse order: startLayout
 * by endNode, then startReplaceGroup by endReplaceGroup.
 */
package unnamed;

/** The app's snackbar: a message in a bar at the bottom, with an "ok" that dismisses it. */
public final class Snackbars {
    private Snackbars() {
    }

    public static void show(String message, Action onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1594263185);
        // Background and border share the same 4-unit rounded shape, and the padding is wrapped
        // last, so the 14/10/8/10 inset lies inside the border.
        ModifierChain bar = Paddings.padding(Borders.border(Backgrounds.background(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1f),
                ParticleKind.SURFACE, RoundedShapes.rounded(4f)), 1f, ParticleKind.BORDER, RoundedShapes.rounded(4f)), 14f, 10f, 8f, 10f);
        // The row's children sit 12 units apart and are centered vertically.
        RowPolicy policy = RowPolicies.measurePolicy(new SpacedBy(12f, true, new SpacingAlignment((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 54);
        Layouts.startLayout(composer, policy, Paddings.padding(bar, 0f, 0f, 0f, 0f));
        // WeightModifier(1f, true) gives the message all the width that "ok" leaves, which keeps
        // "ok" at the row's end.
        TextComposable.text(message, new WeightModifier(1f, true), ParticleKind.ERROR, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                FontCache.createTextStyleForWeight(FontCache.INSTANCE, 13f, y71.Y, 0f, 12), composer, 0, 0, 131064);
        // minHeight(32) keeps the tap target at least 32 units high even for short text.
        ModifierChain ok = Paddings.paddingAxes(ModifierExtras.clickable(Sizes.minHeight(32f, 2, EmptyModifier.INSTANCE), true, "ok", null, onDismiss,
                composer, 0), 12f, 6f, 0);
        TextComposable.text("ok", ok, ParticleKind.ACTION, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createTextStyleForWeight(FontCache.INSTANCE, 13f, y71.Y, 0f, 12), composer, 0, 0, 114680);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
