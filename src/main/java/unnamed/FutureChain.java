package unnamed;

/** A future that further steps can be chained to (CameraX's FutureChain). */
public class FutureChain<V> extends ProviderFuture<V> {
    /** The future itself when it already is a chain, otherwise a chain that follows it. */
    @SuppressWarnings("unchecked")
    public static <V> FutureChain<V> from(Future2<V> future) {
        if (future instanceof FutureChain) {
            return (FutureChain<V>) future;
        }
        FutureChain<V> chain = new FutureChain<>();
        chain.setFuture(future);
        return chain;
    }
}
