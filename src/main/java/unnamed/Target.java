package unnamed;

/** A laid-out target: its state (visible or not) and its size (packed width, height in px). */
public final class Target {
    public final TargetState state;
    public long size;

    public Target(TargetState state, long size) {
        this.state = state;
        this.size = size;
    }

    public TargetState state() {
        return state;
    }
}
