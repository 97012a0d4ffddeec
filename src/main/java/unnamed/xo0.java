/*
 * One restart lambda shared by two composables and chosen by kind. Kind 22 re-runs showPrintingRow
 * with the stored printing and onClick. Every other kind re-runs FinishSection with the stored
 * analysis and finish. Each constructor fills only its own pair of fields and leaves the other
 * pair null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 1: the restart lambda of ScanResultsUiKt.FinishSection. */
public final class xo0 implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final v80 analysis;
    public final FinishType selectedFinish;
    /** Kind 22: SearchScreensKt.showPrintingRow's printing and onClick. */
    public final CardPrinting printing;
    public final Function0 onClick;

    public xo0(byte kind, int changed, v80 analysis, FinishType selectedFinish) {
        this.kind = kind;
        this.changed = changed;
        this.analysis = analysis;
        this.selectedFinish = selectedFinish;
        this.printing = null;
        this.onClick = null;
    }

    public xo0(byte kind, int changed, CardPrinting printing, Function0 onClick) {
        this.kind = kind;
        this.changed = changed;
        this.analysis = null;
        this.selectedFinish = null;
        this.printing = printing;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind other than 22 falls through to FinishSection, so the kind has to match the
        // constructor that was used.
        if (kind == 22) {
            SearchScreensKt.showPrintingRow(printing, onClick, (hb1) composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // In both branches the second argument is ignored, and the stored changed flags go on with
        // their lowest bit set.
        ScanResultsUiKt.FinishSection(analysis, selectedFinish, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
