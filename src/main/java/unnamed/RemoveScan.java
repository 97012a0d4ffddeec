package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The remove dialog's confirm on the scan screen: the find leaves the session (undoable), then the screen goes back. */
public final class RemoveScan implements Function0<Object> {
    public final ScanController controller;
    public final ItemViewModel item;
    public final Function0 onBack;
    public final byte kind;

    public RemoveScan(ScanController controller, ItemViewModel item, Function0 onBack, byte kind) {
        this.controller = controller;
        this.item = item;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.removeFind(item.id);
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
