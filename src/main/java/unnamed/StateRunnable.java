package unnamed;

/** Receives the outcome of the camera start-up (kind 20): a failure clears it so the next request starts again. */
public final class StateRunnable implements ResultSink {
    public final Object target;
    public final byte kind;

    public StateRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void set(Object value) {
    }

    @Override
    public void setException(Throwable throwable) {
        CameraXState state = (CameraXState) target;
        synchronized (state.lock) {
            state.initFuture = null;
            state.runtime = null;
            state.shutdownFuture = ProviderFuture.immediate(null);
        }
        state.owner.runtime = null;
        state.owner.lifecycleImpl.core = null;
    }
}
