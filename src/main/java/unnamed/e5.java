/*
 * Calls the printing row composable again with the captured printing, note, note colour and value
 * text whenever the composer invokes this block. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanResultsUiKt.PrintingRow: runs it again with the same arguments. */
public final class e5 implements Function2<Object, Object, Object> {
    public final Printing printing;
    public final String note;
    public final long noteColor;
    public final String valueText;
    public final int changed;

    public e5(Printing printing, String note, long noteColor, String valueText, int changed) {
        this.printing = printing;
        this.note = note;
        this.noteColor = noteColor;
        this.valueText = valueText;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags go back with bit 0 set through updateChangedFlags, as Compose
        // restart blocks do, so the call counts as forced.
        ScanResultsUiKt.PrintingRow(printing, note, noteColor, valueText, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
