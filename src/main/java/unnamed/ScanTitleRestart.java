package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanScreenPartsKt.ScanTitle: reruns it with the captured arguments when its scope recomposes. */
public final class ScanTitleRestart implements Function2<Object, Object, Object> {
    public final ItemViewModel itemViewModel;
    public final int changed;
    /** The merged lambda kind the first commit passes; this class runs the one body. */
    public final byte kind;

    public ScanTitleRestart(ItemViewModel itemViewModel, int changed, byte kind) {
        this.itemViewModel = itemViewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScanScreenPartsKt.ScanTitle(itemViewModel, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
