package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The restart lambda of ScanScreenPartsKt.ScanActionBar: reruns it with the captured arguments when its scope recomposes. */
public final class ActionBarRestart implements Function2<Object, Object, Object> {
    public final boolean canUndo;
    public final Function0 onUndo;
    public final Function0 onBack;
    public final int changed;
    /** The merged lambda kind the first commit passes; this class runs the one body. */
    public final byte kind;

    public ActionBarRestart(boolean canUndo, Function0 onUndo, Function0 onBack, int changed, byte kind) {
        this.canUndo = canUndo;
        this.onUndo = onUndo;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScanScreenPartsKt.ScanActionBar(canUndo, onUndo, onBack, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
