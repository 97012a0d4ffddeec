/*
 * Restart block for two composables. Built with add, it reruns SearchScreensKt.showSearchScreen;
 * built with onClose and onNavigate, it reruns FindsScreenKt.ScanToolbar. Each constructor nulls
 * the other's fields, and invoke picks the call by whether add is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ScanToolbar's restart block: runs it again with the same arguments. */
public final class qz2 implements Function2<Object, Object, Object> {
    private final ScanController scanController;
    private final Function0 onClose;
    private final Function1 onNavigate;
    /**
     * changed holds the flags of the call being restarted.
     */
    private final int changed;
    /** Set for SearchScreensKt.showSearchScreen's restart (add, onBack), clear for ScanToolbar's. */
    private final Function1 add;
    private final Function0 onBack;

    public qz2(ScanController scanController, Function0 onClose, Function1 onNavigate, int changed) {
        this.scanController = scanController;
        this.onClose = onClose;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.add = null;
        this.onBack = null;
    }

    public qz2(ScanController scanController, Function1 add, Function0 onBack, int changed) {
        this.scanController = scanController;
        this.onClose = null;
        this.onNavigate = null;
        this.changed = changed;
        this.add = add;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only add decides the branch; onBack is not checked.
        if (add != null) {
            SearchScreensKt.showSearchScreen(Composer.updateChangedFlags(changed | 1), scanController, onBack, add, (hb1) composer);
            return Unit.INSTANCE;
        }
        FindsScreenKt.ScanToolbar(Composer.updateChangedFlags(changed | 1), scanController, onClose, onNavigate, (hb1) composer);
        return Unit.INSTANCE;
    }
}
