package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A find's action sheet: the card's name with a line under it (tapping it closes the sheet), then
 * one row per ActionItem. Bit 16 of defaults leaves the modifier unset.
 */
public final class ActionSheet {
    private ActionSheet() {
    }

    public static void show(String title, String subtitle, List items, Function0 onDismiss, UiModifier modifier,
                            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1913375081);
        UiModifier used = (defaults & 16) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        ColumnPolicy policy = ColumnPolicies.column(new SpacedAlignedArrangement(4.0f, true, new Preconditions((byte) 1)), Alignments.START, composer, 6);
        Layouts.startLayout(composer, policy, Modifiers.symmetricPadding(ModifierFactory.fillMaxWidth(used, 1.0f), 16.0f, 12.0f, 0));
        TitleBar.header(title, subtitle, null, onDismiss, composer, 0, 4);
        for (Object entry : items) {
            ActionItem item = (ActionItem) entry;
            composer.startMovableGroup(-1913375080, item.label);
            ScanScreenPartsKt.CardHeader(item.label, item.subtitle, item.selected, item.action, composer, 0, 0);
            composer.endGroup();
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
