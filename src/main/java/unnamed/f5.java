/*
 * Calls the header composable again with the captured back callback each time the composer invokes
 * this block. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 0: the restart lambda of ScanResultsUiKt.Header (the analysis screen's back row and title). */
public final class f5 implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final int changed;
    public final byte kind;

    public f5(Function0 onBack, int changed, byte kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved changed flags, as in the other restart blocks.
        ScanResultsUiKt.Header(onBack, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
