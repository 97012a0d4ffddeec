package unnamed;

/**
 * Whether content is shown, as an animation sees it (Compose's MutableTransitionState of a
 * Boolean): the target the owner sets, and the current state the animation reaches once it has
 * run. Reading the target in composition subscribes the reader.
 */
public final class VisibilityTransition {
    private final StateCell target;
    private final StateCell current;

    public VisibilityTransition(boolean initial) {
        this.target = new StateCell(initial);
        this.current = new StateCell(initial);
    }

    public boolean getTargetState() {
        return (Boolean) target.getValue();
    }

    public void setTargetState(boolean visible) {
        target.setValue(visible);
    }

    public boolean getCurrentState() {
        return (Boolean) current.getValue();
    }

    /** Called by the animation when it has reached its target. */
    public void setCurrentState(boolean visible) {
        current.setValue(visible);
    }

    /** True when no animation runs: the current state is the target. */
    public boolean isIdle() {
        return getCurrentState() == getTargetState();
    }
}
