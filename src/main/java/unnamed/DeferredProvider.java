package unnamed;

/**
 * An instance that may be provided later. delegate holds Tags.EMPTY until TaskRunnable kind 4
 * provides it; handler waits for it meanwhile.
 */
public final class DeferredProvider implements InstanceProvider {
    public volatile Object delegate = Tags.EMPTY;
    public PendingHandler handler;

    public DeferredProvider(PendingHandler handler) {
        this.handler = handler;
    }

    /** Runs when provided; the task posted by TaskRunnable kind 4 makes result the delegate. */
    public Runnable provide(InstanceProvider result) {
        return new TaskRunnable(this, result, (byte) 4);
    }

    @Override
    public Object get() {
        Object current = delegate;
        return current == Tags.EMPTY ? null : ((InstanceProvider) current).get();
    }
}
