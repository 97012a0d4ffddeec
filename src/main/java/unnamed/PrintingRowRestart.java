/*
 * Saves the printing, selection state, price text, click callback and flags of one
 * ScanScreenPartsKt.PrintingRow call, and repeats that call on the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The restart lambda of ScanScreenPartsKt.PrintingRow: reruns it with the captured arguments when its scope recomposes. */
public final class PrintingRowRestart implements Function2<Object, Object, Object> {
    public final Printing printing;
    public final boolean selected;
    public final String priceText;
    public final Function0 onClick;
    public final int changed;

    public PrintingRowRestart(Printing printing, boolean selected, String priceText, Function0 onClick, int changed) {
        this.printing = printing;
        this.selected = selected;
        this.priceText = priceText;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is cast to Composer here; bit 0 of changed is set before
        // Composer.updateChangedFlags, so a saved 2 goes in as 3.
        ScanScreenPartsKt.PrintingRow(printing, selected, priceText, onClick, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
