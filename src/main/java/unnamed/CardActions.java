/*
 * A no-argument callback that, when invoked, passes the surface, the item's find id and the finish
 * callback to controller.setFinish, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The price card's finish switch (kind 4): prices the find as finish, undoable on surface. */
public final class CardActions implements Function0<Object> {
    public final ScanController controller;
    public final String surface;
    public final ItemViewModel item;
    public final Callback finish;
    public final byte kind;

    public CardActions(ScanController controller, String surface, ItemViewModel item, Callback finish, byte kind) {
        this.controller = controller;
        this.surface = surface;
        this.item = item;
        this.finish = finish;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.setFinish(surface, item.id, finish);
        return Unit.INSTANCE;
    }
}
