/*
 * Deferred task over a Controller, where the action byte picks what runs. Action 0 applies the
 * controller's pending change set with its current change mode. Any other value asks the parent
 * controller, if one exists, to invalidate its layer. Each run returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final byte action;
    public final Controller target;

    public DeferredAction(Controller controller, byte action) {
        this.action = action;
        this.target = controller;
    }

    @Override
    public final Object a() {
        byte action = this.action;
        Controller controller = this.target;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                ChangeSet changeSet = controller.pendingChanges;
                controller.applyChanges(changeSet, controller.changeMode);
                return unit;
            default:
                Controller parent = controller.parent;
                if (parent != null) {
                    parent.invalidateLayer();
                }
                return unit;
        }
    }
}
