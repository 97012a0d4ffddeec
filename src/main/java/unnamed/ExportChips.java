package unnamed;

/**
 * The controls beside the export screen's notices: a switch chip that includes the unresolved
 * scans, and a choice of the finish unmarked cards go out as (non-foil or foil).
 */
public final class ExportChips {
    private ExportChips() {
    }

    /** "include": selected while unresolved scans go out; a tap turns it on or off. */
    public static void includeToggle(LiveValue includeUnresolved, Composer composer, int changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        boolean included = Boolean.TRUE.equals(includeUnresolved.getValue());
        chip("include", included, () -> includeUnresolved.setValue(!included), composer);
    }

    /** "non-foil" and "foil": the selected one is the finish unmarked cards that exist in foil get. */
    public static void finishChoice(LiveValue finish, Composer composer, int changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        Object current = finish.getValue();
        RowPolicy policy = RowPolicies.measurePolicy(new SpacedBy(6f, true, new SpacingAlignment((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 54);
        Layouts.startLayout(composer, policy, EmptyModifier.INSTANCE);
        chip("non-foil", current == Callback.NONFOIL, () -> finish.setValue(Callback.NONFOIL), composer);
        chip("foil", current == Callback.FOIL, () -> finish.setValue(Callback.FOIL), composer);
        composer.endNode();
    }

    /** A small pill with a label: filled with the highlight and bordered in the accent while selected. */
    static void chip(String label, boolean selected, Action onClick, Composer composer) {
        composer.startReplaceGroup(-2010376474);
        ModifierChain shaped = Clipping.clip(Sizes.minHeight(32f, 2, EmptyModifier.INSTANCE), RoundedShapes.DEFAULT_ROUNDED);
        ModifierChain body = Borders.border(selected ? Backgrounds.background(shaped, ParticleKind.HIGHLIGHT, SharpShape.INSTANCE) : shaped, 1f,
                selected ? ParticleKind.ACCENT : ParticleKind.BORDER, RoundedShapes.DEFAULT_ROUNDED);
        ModifierChain chip = Paddings.paddingAxes(ModifierExtras.clickable(body, true, label, null, onClick, composer, 0), 12f, 6f, 0);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false), chip);
        TextComposable.text(label, null, selected ? ParticleKind.ACCENT : ParticleKind.TEXT_SECONDARY, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createTextStyleForWeight(FontCache.INSTANCE, 13f, y71.Y, 0f, 12), composer, 0, 0, 114682);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
