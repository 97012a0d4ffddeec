package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two composable lambdas of the export screen. Kind 14 is drawFormatPicker's restart lambda; kind
 * 15 is the preview panel's content: the first lines of the export text in a small monospaced
 * face, padded inside the panel.
 */
public final class SlotLambda implements Function2<Object, Object, Object>, ba1 {
    public final byte kind;
    public final int changed;
    public final ExportFormat selected;
    public final ArgAction onSelect;
    public final ExportSummary summary;
    public final String preview;

    public SlotLambda(byte kind, int changed, ExportFormat selected, ArgAction onSelect) {
        this.kind = kind;
        this.changed = changed;
        this.selected = selected;
        this.onSelect = onSelect;
        this.summary = null;
        this.preview = null;
    }

    public SlotLambda(ExportSummary summary, String preview, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.selected = null;
        this.onSelect = null;
        this.summary = summary;
        this.preview = preview;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 14) {
            ExportScreenKt.drawFormatPicker(selected, onSelect, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = ((Number) changedArg).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // An empty export shows a hint in place of the text.
            boolean empty = summary.cards == 0 || preview.isEmpty();
            TextComposable.text(empty ? "nothing to export" : preview, Paddings.padding(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 12f, 10f, 12f, 10f),
                    empty ? ParticleKind.TEXT_HINT : ParticleKind.TEXT_SECONDARY, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    FontCache.createWeightedTextStyle(11f, y71.Z, 0f, 12), composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
