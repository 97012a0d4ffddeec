package unnamed;

/**
 * One frame of a running animation (Compose's AnimationScope): the value, the velocity vector and
 * its converter, whether it still runs, and what cancels it.
 */
public final class ScrollEvent {
    public final StateCell value;
    public final StateCell isRunning;
    public final VectorConverter typeConverter;
    public Object velocityVector;
    public final Cancellable onCancel;

    public ScrollEvent(Object initial, VectorConverter typeConverter, Object velocityVector, Cancellable onCancel) {
        this.value = new StateCell(initial);
        this.isRunning = new StateCell(Boolean.TRUE);
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
        this.onCancel = onCancel;
    }
}
