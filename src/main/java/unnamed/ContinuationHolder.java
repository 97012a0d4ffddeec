/*
 * Holds a continuation and a job function: fail resumes the held continuation with sl5.b of the
 * throwable and does nothing when none is held, while reset drops both references.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationHolder extends qm {
    public w20 continuation;
    public Function1 job;

    @Override
    public final void reset() {
        this.job = null;
        this.continuation = null;
    }

    @Override
    public final void fail(final Throwable t) {
        final w20 continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(sl5.b(t));
        }
    }
}
