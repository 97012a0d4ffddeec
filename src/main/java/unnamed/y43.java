package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a find's price card (kind 2): hands the find to the row's tap handler (as SwitchInvoker takes it). */
public final class y43 implements Function0<Object> {
    public final Function1 onTap;
    public final ItemViewModel item;
    public final byte kind;

    public y43(Function1 onTap, ItemViewModel item, byte kind) {
        this.onTap = onTap;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onTap.invoke(item);
        return Unit.INSTANCE;
    }
}
