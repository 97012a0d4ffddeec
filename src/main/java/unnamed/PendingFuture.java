package unnamed;

/** The result of a camera-control request, completed when the camera has applied it (or refused). */
public class PendingFuture<V> extends ProviderFuture<V> {
}
