package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Completes the future it was made for: with a value, a failure, or as cancelled. */
public final class FutureCompleter {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable throwable) {
        return future.setException(throwable);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
