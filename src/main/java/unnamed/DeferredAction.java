package unnamed;

/**
 * Action 0 applies the pending changes in the controller's change mode. Any other value
 * invalidates the parent's layer, if there is a parent.
 */
public final class DeferredAction implements p91 {
    public final byte action;
    public final Controller target;

    public DeferredAction(Controller controller, byte action) {
        this.action = action;
        this.target = controller;
    }

    /**
     * Always returns the unit value, whichever branch runs.
     */
    @Override
    public final Object a() {
        byte action = this.action;
        Controller controller = this.target;
        p04 unit = p04.a;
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
