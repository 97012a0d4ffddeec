/*
 * Holds the arguments of one SummaryTile call so the composition can run it again: invoke passes
 * them back with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanResultsUiKt.SummaryTile: runs it again with the same arguments and defaults. */
public final class a5 implements Function2<Object, Object, Object> {
    public final String metric;
    public final String mainValue;
    public final String secondaryText;
    public final z72 modifier;
    public final String unit;
    public final int changed;
    public final int defaults;

    public a5(String metric, String mainValue, String secondaryText, z72 modifier, String unit, int changed, int defaults) {
        this.metric = metric;
        this.mainValue = mainValue;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.unit = unit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the low bit before updateChangedFlags; the second invoke argument is
        // ignored and Unit is returned.
        ScanResultsUiKt.SummaryTile(metric, mainValue, secondaryText, modifier, unit, (hb1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
