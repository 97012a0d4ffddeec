package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future completed by whoever holds it: set, setException or setFuture. */
public class ProviderFuture<V> extends AbstractFuture<V> implements Future2<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    /** A future already holding value. */
    public static <V> ProviderFuture<V> immediate(V value) {
        ProviderFuture<V> future = new ProviderFuture<>();
        future.set(value);
        return future;
    }

    /** A future already failed with throwable. */
    public static <V> ProviderFuture<V> failed(Throwable throwable) {
        ProviderFuture<V> future = new ProviderFuture<>();
        future.setException(throwable);
        return future;
    }
}
