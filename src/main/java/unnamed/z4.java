/*
 * Re-runs one section composable of the analysis screen, chosen by the kind byte, with the v80
 * analysis captured at first composition. Every branch passes the same analysis, composer and
 * flags, so adding a section means adding a case and a kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambdas of the analysis screen's sections, by kind: 0 summary, 1 dearest copies, 2
 * scanning, 3 duplicates, 4 who named the printing, 5 price bands, 6 sets, 7 rarities.
 */
public final class z4 implements Function2<Object, Object, Object> {
    public final v80 analysis;
    public final int changed;
    public final byte kind;

    public z4(v80 analysis, int changed, byte kind) {
        this.analysis = analysis;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        hb1 composer = (hb1) composerArg;
        // Computed once before the switch so each section gets the same value; bit 0 is set first,
        // so a captured 2 becomes 3.
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ScanResultsUiKt.SummarySection(analysis, composer, flags);
                break;
            case 1:
                ScanResultsUiKt.DearestCopiesSection(analysis, composer, flags);
                break;
            case 2:
                ScanResultsUiKt.ScanningSection(analysis, composer, flags);
                break;
            case 3:
                ScanResultsUiKt.DuplicatesSection(analysis, composer, flags);
                break;
            case 4:
                ScanResultsUiKt.NamerSection(analysis, composer, flags);
                break;
            case 5:
                ScanResultsUiKt.PriceSection(analysis, composer, flags);
                break;
            case 6:
                ScanResultsUiKt.SetSection(analysis, composer, flags);
                break;
            // Default covers kind 7 and every other value, so a kind above 7 shows the rarity
            // section rather than failing.
            default:
                ScanResultsUiKt.RaritySection(analysis, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
