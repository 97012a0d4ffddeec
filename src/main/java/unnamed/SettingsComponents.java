/*
 * Draws two controls shared by the settings screens: a title bar with a back action, and a
 * selectable chip. Each one opens a replaceable composition group, builds a modifier chain, starts
 * one layout node, emits its text, then closes the node and the group in reverse order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The settings screens' shared controls: the title bar with its back button, and a choice chip. */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    /**
     * The back button and title: "‹ title", tapping it runs onBack. startPadding, topPadding and
     * endPadding pad the bar in dp.
     */
    public static void titleBar(String title, UiModifier modifier, float startPadding, float topPadding, float endPadding,
                                Function0 onBack, Composer composer, int changed) {
        // This group is closed by endReplaceGroup at the end, after endNode; leaving either out
        // would unbalance the composer.
        composer.startReplaceGroup(-1604218522);
        // A null modifier falls back to the empty companion, so callers may pass null.
        UiModifier mod = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        // The bar is at least 44 dp tall and clickable under the label "back". Bottom padding is
        // always 0; only start, top and end come from the arguments.
        ModifierChain bar = Paddings.padding(NodeScope.clickable(ModifierFactory.minHeight(44.0F, 2, mod), true, null, "back", onBack,
                composer, 0), startPadding, topPadding, endPadding, 0f);
        // Children sit 6 dp apart and are centred vertically in the row.
        RowPolicy policy = RowPolicies.measurePolicy(new SpacedAlignedArrangement(6.0F, true, new AlignmentSelector((byte) 1)),
                Alignments.ROW_CENTER, composer, 54);
        Layouts.startLayout(composer, policy, bar);
        Texts.text("\u2039", null, ParticleKind.PRIMARY, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(20.0F, TextWeight.PLAIN, 0.0F, 12), composer, 0, 24576, 114682);
        Texts.text(title, null, ParticleKind.SECONDARY, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(14.0F, TextWeight.PLAIN, 0.0F, 12), composer, 0, 24576, 114682);
        // Closes the row opened by startLayout, before the group ends.
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** A pill chip: outlined, filled and in the primary color when selected; tapping it runs onClick. */
    public static void choiceChip(String label, boolean selected, UiModifier modifier, Function0 onClick, Composer composer,
                                  int changed) {
        composer.startReplaceGroup(1170360473);
        UiModifier mod = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        // The chip is 32 dp high with a 1 dp pill border, primary when selected and outline
        // otherwise.
        ModifierChain chip = Borders.border(ModifierFactory.height(mod, 32.0F), 1.0F,
                selected ? ParticleKind.PRIMARY : ParticleKind.OUTLINE, RoundShapes.PILL);
        // Only a selected chip gets the panel fill, in the same pill shape as the border.
        if (selected) {
            chip = Backgrounds.background(chip, ParticleKind.PANEL, RoundShapes.PILL);
        }
        // Adds 14 dp of horizontal padding and none vertically, around the tappable chip.
        chip = Paddings.paddingAxes(NodeScope.clickable(chip, true, null, label, onClick, composer, 0), 14.0F, 0.0F, 2);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false), chip);
        // A selected chip also shows its label in the strong weight and the primary color.
        Texts.text(label, null, selected ? ParticleKind.PRIMARY : ParticleKind.SECONDARY, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(13.0F, selected ? TextWeight.STRONG : TextWeight.PLAIN, 0.0F, 12), composer, 0,
                24576, 114682);
        // Same closing order as titleBar: the node first, then the group.
        composer.endNode();
        composer.endReplaceGroup();
    }
}
