package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Completion callback of a stage: kind 0 (first stage) and 2 (second stage) pass the outcome to
 * their observer; kind 1 (the third stage) has no observer and only reports a failure to the log.
 */
public final class StageAction implements FutureCallback<Object> {
    public final StageObserver observer;
    public final byte kind;

    public StageAction(StageObserver observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        if (observer != null) {
            observer.onSuccess(value);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (observer != null) {
            observer.onFailure(error);
        } else {
            android.util.Log.w("PipelineStage", "stage " + kind + " failed", error);
        }
    }
}
