package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** A future that runs listeners when it completes (done, failed or cancelled). */
public interface ListenableResult extends ListenableFuture<Object> {
    default void listen(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
