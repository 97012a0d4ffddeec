package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A one-button alert: the message in a card with an "OK" button that runs onDismiss. The stand-in
 * runtime has no dialog windows, so the card is laid out where the alert is called, over the
 * screen's root.
 */
public final class Alerts {
    private Alerts() {
    }

    public static void show(String message, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(1353914357);
        ModifierChain card = Paddings.padding(NodeScope.styledBackground(0.0F, 7, 0L,
                Paddings.padding(ModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE), 24f, 24f, 24f, 24f)), 20f, 18f, 20f, 12f);
        ColumnPolicy policy = ColumnPolicies.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new AlignmentSelector((byte) 1)),
                Alignments.COLUMN_START, composer, 6);
        Layouts.startLayout(composer, policy, card);
        Texts.text(message, null, ParticleKind.BODY, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                FontCache.createWeightedTextStyle(14.0F, TextWeight.PLAIN, 0.0F, 12), composer, 0, 0, 131066);
        ModifierChain button = Paddings.paddingAxes(Borders.border(ModifierFactory.height(NodeScope.clickable(
                ModifierCompanion.INSTANCE, true, null, "OK", onDismiss, composer, 0), 30.0F), 1.0F, ParticleKind.OUTLINE,
                RoundShapes.PILL), 14.0F, 0.0F, 2);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false), button);
        Texts.text("OK", null, ParticleKind.PRIMARY, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(12.0F, TextWeight.STRONG, 0.0F, 12), composer, 0, 24576, 114682);
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
    }
}
