package unnamed;

/**
 * An effect that keeps a callback registered with a request while it is in the composition
 * (DispatchingLambda kind 2): made, it registers; disposed, it unregisters.
 */
public final class AnchorHandle implements wq0 {
    public final ViewRequest request;
    public final Runnable callback;

    public AnchorHandle(ViewRequest request, Runnable callback) {
        this.request = request;
        this.callback = callback;
        request.add(callback);
    }

    @Override
    public void a() {
        request.remove(callback);
    }
}
