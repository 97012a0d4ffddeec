package unnamed;

/**
 * A transition that runs its child animations on frame time (Compose's InfiniteTransition): when
 * it started (Long.MIN_VALUE: not yet), its children, whether any still runs, and whether a child
 * asked for a refresh.
 */
public final class InfiniteAnimation {
    public long startTimeNanos = Long.MIN_VALUE;
    public final ObjectVector animations = new ObjectVector();
    public final MutableState running = new MutableState(Boolean.FALSE);
    public final MutableState refreshPending = new MutableState(Boolean.FALSE);

    public ChildAnimation add(TargetAnimation animation) {
        ChildAnimation child = new ChildAnimation(this, animation);
        animations.add(child);
        refreshPending.setValue(Boolean.TRUE);
        return child;
    }
}
