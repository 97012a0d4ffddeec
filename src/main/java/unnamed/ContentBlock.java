package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks of the diagnostics screen. Kind 0: the log list, a column scrolled by
 * listState with one row per line of lines in order. Kind 12: recomposes one stat cell with its first arguments.
 */
public final class ContentBlock implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ListScrollState listState;
    public final LineList lines;
    public final int changed;
    public final LoggingTarget stat;
    public final ModifierChain modifier;

    public ContentBlock(ListScrollState listState, LineList lines, byte kind) {
        this.kind = kind;
        this.listState = listState;
        this.lines = lines;
        this.changed = 0;
        this.stat = null;
        this.modifier = null;
    }

    public ContentBlock(byte kind, int changed, LoggingTarget stat, ModifierChain modifier) {
        this.kind = kind;
        this.listState = null;
        this.lines = null;
        this.changed = changed;
        this.stat = stat;
        this.modifier = modifier;
    }

    /** The block run as a composable with its changed flags (LambdaDispatcher kind 0). */
    public void b(int changed, Composer composer) {
        invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 12) {
            DiagnosticsUi.StatRow(stat, modifier, composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = ((Number) changedArg).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // A copy, so lines that arrive while composing wait for the next pass.
            ArrayList<Object> shown = new ArrayList<>(lines.size());
            shown.addAll(lines);
            ModifierChain listModifier = Paddings.padding(Scrolling.verticalScroll(ModifierFactory.fillMaxSize(ModifierCompanion.INSTANCE),
                    listState.scroll, true), 16f, 4f, 16f, 8f);
            ColumnPolicy policy = ColumnPolicies.measurePolicy(new SpacedAlignedArrangement(2.0F, true, new AlignmentSelector((byte) 1)),
                    Alignments.COLUMN_START, composer, 6);
            Layouts.startLayout(composer, policy, listModifier);
            for (Object line : shown) {
                LogLine entry = (LogLine) line;
                composer.startMovableGroup(-1, entry.id);
                DiagnosticsUi.LogEntryRow(entry, composer, 0);
                composer.endGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
