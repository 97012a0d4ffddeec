package unnamed;

/**
 * The base of jobs (JobSupport): parentHandle attaches the job to its parent (null: none), read
 * with ii.a at offset T.
 */
public abstract class JobSupport implements yp1 {
    public volatile x60 parentHandle;
    /** The registration on the parent job, disposed once this job is final. */
    private volatile kotlinx.coroutines.DisposableHandle parentRegistration;
    /** The state: an fl1 while running, then the result or a ya0 for a failure. */
    private volatile Object state;
    private final java.util.ArrayList<mg0> waiters = new java.util.ArrayList<>();

    public JobSupport() {
        this(true);
    }

    /** active false starts the job new (not yet started). */
    public JobSupport(boolean active) {
        this.state = new Running(active);
    }

    /** The running state (Empty/Incomplete). */
    private static final class Running implements fl1 {
        final boolean active;

        Running(boolean active) {
            this.active = active;
        }

        @Override
        public boolean isActive() {
            return active;
        }
    }

    /** The current state (JobSupport.state). */
    public final Object R() {
        return state;
    }

    /**
     * Attaches to the parent job (initParentJob): with a kotlinx.coroutines Job as parent, its
     * failure or cancellation cancels this; null means no parent.
     */
    public final void U(Object parent) {
        if (parent instanceof kotlinx.coroutines.Job) {
            kotlinx.coroutines.DisposableHandle handle = ((kotlinx.coroutines.Job) parent).invokeOnCompletion(cause -> {
                if (cause != null) {
                    Y(new ya0(cause, false));
                }
                return kotlin.Unit.INSTANCE;
            });
            parentRegistration = handle;
            if (!(state instanceof fl1)) {
                handle.dispose();
            }
        }
    }

    /**
     * Completes with the proposed final state (makeCompleting): false when the job was final
     * already. Every waiter is resumed with the result, or the failure.
     */
    public final boolean Y(Object proposed) {
        java.util.ArrayList<mg0> resumed;
        synchronized (waiters) {
            if (!(state instanceof fl1)) {
                return false;
            }
            state = proposed;
            resumed = new java.util.ArrayList<>(waiters);
            waiters.clear();
        }
        kotlinx.coroutines.DisposableHandle registration = parentRegistration;
        if (registration != null) {
            registration.dispose();
        }
        Object outcome = proposed instanceof ya0 ? sl5.b(((ya0) proposed).a) : e65.b(proposed);
        for (mg0 waiter : resumed) {
            waiter.resumeWith(outcome);
        }
        return true;
    }

    /** Waits for the result (awaitInternal): the result at once when final, else COROUTINE_SUSPENDED and a resume later. */
    public final Object r(mg0 continuation) {
        synchronized (waiters) {
            if (state instanceof fl1) {
                waiters.add(continuation);
                return wh0.COROUTINE_SUSPENDED;
            }
        }
        return await();
    }

    /** The result of a final job (getCompleted): its failure is thrown; a job still running is an error. */
    public final Object await() {
        Object s = state;
        if (s instanceof fl1) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (s instanceof ya0) {
            throw JobSupport.<RuntimeException>rethrow(((ya0) s).a);
        }
        return e65.b(s);
    }

    /** Completes with value; false when already final. */
    public final boolean complete(Object value) {
        return Y(value);
    }

    /** Cancels with cause (a default cancellation when null); false when already final. */
    public final boolean cancelWith(java.util.concurrent.CancellationException cause) {
        return Y(new ya0(cause != null ? cause : new java.util.concurrent.CancellationException("Job was cancelled"), false));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    public static final long T;

    static {
        try {
            T = ii.a.objectFieldOffset(JobSupport.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
