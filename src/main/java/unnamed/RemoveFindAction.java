package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Remove from session" of a find's sheet: the find leaves the session (undoable on surface) and the sheet closes. */
public final class RemoveFindAction implements Function0<Object> {
    public final ScanController controller;
    public final String surface;
    public final ItemViewModel item;
    public final Function0 close;

    public RemoveFindAction(ScanController controller, String surface, ItemViewModel item, Function0 close) {
        this.controller = controller;
        this.surface = surface;
        this.item = item;
        this.close = close;
    }

    /** The same on the Scans surface. */
    public RemoveFindAction(ScanController controller, ItemViewModel item, Function0 close, byte kind) {
        this(controller, ScanEntryFinish.SURFACE, item, close);
    }

    @Override
    public Object invoke() {
        controller.removeFind(surface, item.id);
        close.invoke();
        return Unit.INSTANCE;
    }
}
