package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScanScreenPartsKt.ScanDetails: reruns it with the captured arguments when its scope recomposes. */
public final class ScanDetailsRestart implements Function2<Object, Object, Object> {
    public final Context context;
    public final ItemViewModel itemViewModel;
    public final ModifierChain modifier;
    public final int changed;
    /** The merged lambda kind the first commit passes; this class runs the one body. */
    public final byte kind;

    public ScanDetailsRestart(Context context, ItemViewModel itemViewModel, ModifierChain modifier, int changed, byte kind) {
        this.context = context;
        this.itemViewModel = itemViewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScanScreenPartsKt.ScanDetails(context, itemViewModel, modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
