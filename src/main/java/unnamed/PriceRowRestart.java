package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** The restart lambda of ScanScreenPartsKt.PriceRow: reruns it with the captured arguments when its scope recomposes. */
public final class PriceRowRestart implements Function2<Object, Object, Object> {
    public final ItemViewModel item;
    public final Callback finish;
    public final Function1 onFinishChange;
    public final ModifierChain modifier;
    public final int changed;
    /** The merged lambda kind the first commit passes; this class runs the one body. */
    public final byte kind;

    public PriceRowRestart(ItemViewModel item, Callback finish, Function1 onFinishChange, ModifierChain modifier, int changed, byte kind) {
        this.item = item;
        this.finish = finish;
        this.onFinishChange = onFinishChange;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScanScreenPartsKt.PriceRow(item, finish, onFinishChange, modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
