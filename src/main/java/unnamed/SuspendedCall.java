package unnamed;

/**
 * A suspended caller waiting for a request to finish (a cancellable continuation): its context,
 * and the continuation resumed when the request completes.
 */
public class SuspendedCall {
    public final mh0 context;
    public final mg0 continuation;

    public SuspendedCall(mg0 continuation) {
        this.continuation = continuation;
        this.context = ContextView.of(continuation.getContext());
    }

    /** Resumes the caller with value. */
    public void resume(Object value) {
        continuation.resumeWith(value);
    }

    @Override
    public String toString() {
        return "SuspendedCall(" + continuation + ")";
    }
}
