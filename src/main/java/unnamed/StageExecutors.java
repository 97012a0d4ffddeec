package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** Attaches completion callbacks to stage results. */
public final class StageExecutors {
    private StageExecutors() {
    }

    public static Chain of(ListenableFuture<Object> future) {
        return new Chain(future);
    }

    public static final class Chain {
        public final ListenableFuture<Object> future;

        Chain(ListenableFuture<Object> future) {
            this.future = future;
        }

        /** Runs callback on executor once the future is done, with its value or its failure. */
        public void whenComplete(FutureCallback<Object> callback, Executor executor) {
            Futures.addCallback(future, callback, executor);
        }
    }
}
