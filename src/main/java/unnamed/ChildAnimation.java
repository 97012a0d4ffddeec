package unnamed;

/** One animation of an InfiniteAnimation: its value state and play-time bookkeeping. */
public final class ChildAnimation {
    public final InfiniteAnimation owner;
    public final TargetAnimation animation;
    public final MutableState valueState;
    public boolean restartPending = true;
    public boolean finished;
    public long playTimeOffset;

    public ChildAnimation(InfiniteAnimation owner, TargetAnimation animation) {
        this.owner = owner;
        this.animation = animation;
        this.valueState = new MutableState(animation.initialValue);
    }
}
