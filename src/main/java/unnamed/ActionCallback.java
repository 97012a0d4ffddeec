/*
 * Runs one of three context-menu actions on a SelectionController, chosen by the kind byte fixed
 * at construction; each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The text context menu's actions on a SelectionController: kind 7 copies, 8 shows the menu again, 9 selects all. */
public final class ActionCallback implements Function0<Object> {
    public final SelectionController controller;
    public final byte kind;

    public ActionCallback(SelectionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                controller.copy();
                break;
            case 8:
                // Kind 8 sets the controller's flag directly instead of calling a method on it.
                controller.showMenu = true;
                break;
            case 9:
                controller.selectAll();
                break;
            default:
                // Any kind other than 7, 8 or 9 passes construction and fails on every invoke.
                throw new IllegalArgumentException("ActionCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
