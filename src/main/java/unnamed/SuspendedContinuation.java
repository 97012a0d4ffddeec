package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

/** A suspended caller waiting for a value (TaskRunnable kinds 9 and 12 resume it). */
public final class SuspendedContinuation {
    public final Continuation<Object> delegate;

    public SuspendedContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public void resumeWithValue(Value value) {
        delegate.resumeWith(value.value);
    }

    /** A FailureResult resumes the caller with its exception; anything else is the value. */
    public void resumeWith(Object result) {
        if (result instanceof FailureResult) {
            delegate.resumeWith(ResultKt.createFailure(((FailureResult) result).exception));
        } else {
            delegate.resumeWith(result);
        }
    }

    public boolean cancel(Throwable cause) {
        if (delegate instanceof CancellableContinuation) {
            return ((CancellableContinuation<Object>) delegate).cancel(cause);
        }
        delegate.resumeWith(ResultKt.createFailure(cause != null ? cause : new CancellationException()));
        return true;
    }
}
