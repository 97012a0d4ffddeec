package unnamed;

/** Base class for {@link Runnable}s that report failures to a {@link TaskCompletionHelper}. */
public abstract class CallbackRunnable implements Runnable {
    /**
     * Receives the exception when the task fails; may be null.
     */
    public final TaskCompletionHelper callback;

    /**
     * Constructs this {@link Runnable} without a {@link TaskCompletionHelper}.
     */
    public CallbackRunnable() {
        this.callback = null;
    }

    /**
     * Constructs this {@link Runnable} with a {@link TaskCompletionHelper}.
     *
     * @param callback Used to report the error when the task fails.
     */
    public CallbackRunnable(TaskCompletionHelper callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only Exception is caught; Errors still propagate. With no callback, the failure is
        // silently dropped.
        try {
            execute();
        } catch (Exception e) {
            if (callback != null) {
                callback.trySetException(e);
            }
        }
    }

    /** Runs this operation. */
    public abstract void execute();
}
