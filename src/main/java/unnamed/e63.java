/*
 * Holds every argument of the finds list composable so the composer can call it again when its
 * scope needs recomposing. The composer arrives as the first argument; the second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** FindsContent's restart block: runs it again with the same arguments. */
public final class e63 implements Function2<Object, Object, Object> {
    /**
     * The fields mirror the composable's parameters in the same order, because the call below
     * passes them positionally.
     */
    private final ScanController scanController;
    private final boolean unresolvedOnly;
    private final Function0 onToggleUnresolved;
    private final dw1 listState;
    private final String message;
    private final Function0 onMessageAction;
    private final Function0 onDone;
    private final Function0 onExport;
    private final Function0 onAnalysis;
    private final Function1 onItemAction;
    private final Function1 onItemClick;
    /**
     * These are the caller's changed flags from the first call; they are reused so the rerun keeps
     * that call's stability information.
     */
    private final int changed;

    public e63(ScanController scanController, boolean unresolvedOnly, Function0 onToggleUnresolved, dw1 listState, String message,
               Function0 onMessageAction, Function0 onDone, Function0 onExport, Function0 onAnalysis, Function1 onItemAction,
               Function1 onItemClick, int changed) {
        this.scanController = scanController;
        this.unresolvedOnly = unresolvedOnly;
        this.onToggleUnresolved = onToggleUnresolved;
        this.listState = listState;
        this.message = message;
        this.onMessageAction = onMessageAction;
        this.onDone = onDone;
        this.onExport = onExport;
        this.onAnalysis = onAnalysis;
        this.onItemAction = onItemAction;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Every captured value is passed back unchanged. Only the flags differ: bit 0 is set on
        // them before updateChangedFlags.
        FindsScreenKt.FindsContent(scanController, unresolvedOnly, onToggleUnresolved, listState, message, onMessageAction, onDone,
                onExport, onAnalysis, onItemAction, onItemClick, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
