package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The restart lambda of ScanScreenPartsKt.ScanEntryRow: reruns it with the captured arguments when its scope recomposes. */
public final class ScanEntryRestart implements Function2<Object, Object, Object> {
    public final ScanController stateHolder;
    public final String itemId;
    public final boolean canUndo;
    public final Function0 onUndo;
    public final Function1 onAction;
    public final Function0 onBack;
    public final int changed;
    /** The merged lambda kind the first commit passes; this class runs the one body. */
    public final byte kind;

    public ScanEntryRestart(ScanController stateHolder, String itemId, boolean canUndo, Function0 onUndo, Function1 onAction, Function0 onBack, int changed, byte kind) {
        this.stateHolder = stateHolder;
        this.itemId = itemId;
        this.canUndo = canUndo;
        this.onUndo = onUndo;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScanScreenPartsKt.ScanEntryRow(stateHolder, itemId, canUndo, onUndo, onAction, onBack, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
