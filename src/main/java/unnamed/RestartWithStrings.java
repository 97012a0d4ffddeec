/*
 * Runs ScanScreenPartsKt.LabeledValue again with the two stored strings and the first call's
 * changed flags when its restart scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanScreenPartsKt.LabeledValue (kind 23 of a merged lambda in the first commit). */
public final class RestartWithStrings implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final String first;
    public final String second;

    public RestartWithStrings(byte kind, int changed, String first, String second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored, changed | 1 sets the lowest flag bit before
        // updateChangedFlags, and composer must be a Composer.
        ScanScreenPartsKt.LabeledValue(first, second, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
