package unnamed;

/** An animation's state (Compose's AnimationState): its value, velocity and whether it runs. */
public final class AnimationStateHolder {
    public final MutableState valueState;
    public Object velocityVector;
    public boolean isRunning;
    public long lastFrameTimeNanos = Long.MIN_VALUE;

    public AnimationStateHolder(Object initial) {
        this.valueState = new MutableState(initial);
    }
}
