package unnamed;

/** Whether a target is shown. */
public final class TargetState {
    public boolean visible;

    public TargetState(boolean visible) {
        this.visible = visible;
    }
}
