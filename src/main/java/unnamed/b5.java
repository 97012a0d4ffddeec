/*
 * Lets Compose rerun ScanResultsUiKt.BarRow when its group is invalidated. The constructor
 * captures every argument of the first call, and invoke replays them with the composer it is
 * given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanResultsUiKt.BarRow: runs it again with the same arguments and defaults. */
public final class b5 implements Function2<Object, Object, Object> {
    public final String label;
    public final int count;
    public final int topCount;
    public final String detail;
    public final String valueText;
    public final long barColor;
    public final int changed;
    public final int defaults;

    public b5(String label, int count, int topCount, String detail, String valueText, long barColor, int changed, int defaults) {
        this.label = label;
        this.count = count;
        this.topCount = topCount;
        this.detail = detail;
        this.valueText = valueText;
        this.barColor = barColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The stored changed flags get their lowest bit set before
        // Composer.updateChangedFlags, and the defaults mask passes through unchanged so omitted
        // parameters keep their defaults.
        ScanResultsUiKt.BarRow(label, count, topCount, detail, valueText, barColor, (hb1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
