package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Callable;

/** One step of a staged pipeline. prepare runs its work once; result completes with the outcome. */
public final class PipelineStage {
    public final Callable<Object> work;
    public final ListenableFuture<Object> result;
    private final SettableFuture<Object> settable = SettableFuture.create();
    private boolean prepared;

    public PipelineStage(Callable<Object> work) {
        this.work = work;
        this.result = settable;
    }

    /** Runs the work the first time only; a thrown error fails result instead of escaping. */
    public void prepare() {
        synchronized (this) {
            if (prepared) {
                return;
            }
            prepared = true;
        }
        try {
            settable.set(work.call());
        } catch (Throwable error) {
            settable.setException(error);
        }
    }
}
