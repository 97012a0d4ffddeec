/*
 * Keeps the arguments of one showPrintingsScreen call so that invoke can run that call again with
 * whatever composer it is handed. Nothing is recomputed: the same controller, search text and
 * callbacks go back in unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** SearchScreensKt.showPrintingsScreen's restart block: runs it again with the same arguments. */
public final class vn implements Function2<Object, Object, Object> {
    private final ScanController controller;
    private final String initialSearch;
    private final Function1 add;
    private final Function0 onBack;
    private final int changed;

    public vn(ScanController controller, String initialSearch, Function1 add, Function0 onBack, int changed) {
        this.controller = controller;
        this.initialSearch = initialSearch;
        this.add = add;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is never read. The stored changed flags get their lowest bit set and
        // then pass through Composer.updateChangedFlags.
        SearchScreensKt.showPrintingsScreen(controller, initialSearch, add, onBack, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
