package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanResultsUiKt.EmptyRowsNote (d5 in the first commit, a name the node setters hold). */
public final class EmptyRowsNoteRestart implements Function2<Object, Object, Object> {
    public final int changed;

    public EmptyRowsNoteRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScanResultsUiKt.EmptyRowsNote(Composer.updateChangedFlags(changed | 1), (hb1) composer);
        return Unit.INSTANCE;
    }
}
