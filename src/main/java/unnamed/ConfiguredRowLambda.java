/*
 * Holds the arguments of one iconLabelRow call so the composer can run it again. invoke uses its
 * own changed value only for a null check and builds the flags from the captured itemCount.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: calls iconLabelRow again with the captured arguments.
public final class ConfiguredRowLambda implements Function2 {
    public final ScanController $alignment;
    public final ItemViewModel $rowPolicy;
    public final float $spacing;
    public final Style $arrangement;
    public final z72 $modifier;
    public final int $itemCount;

    public ConfiguredRowLambda(ScanController alignment, ItemViewModel rowPolicy, float spacing, Style arrangement, z72 modifier, int itemCount) {
        super();
        this.$alignment = alignment;
        this.$rowPolicy = rowPolicy;
        this.$spacing = spacing;
        this.$arrangement = arrangement;
        this.$modifier = modifier;
        this.$itemCount = itemCount;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Sets bit 0 on the captured value before ChangedFlags converts it; 4 becomes 5, for
        // example.
        int flags = ChangedFlags.flagsFor(this.$itemCount | 1);
        TextHelpersKt.iconLabelRow(this.$alignment, this.$rowPolicy, this.$spacing, this.$arrangement, this.$modifier, (hb1) composer, flags);
        return Unit.INSTANCE;
    }
}
