package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A task's outcome: a result, an exception, or cancelled; set once. Waiters are woken when it
 * completes, and listeners are told on their executors. A completion helper in this package may set
 * complete and exception under lock itself and then call flushListeners.
 */
public final class TaskResult {
    final Object lock = new Object();
    public volatile boolean canceled;
    boolean complete;
    private Object result;
    Exception exception;
    /** Success listeners not yet told, in the order they were added. */
    private final ArrayDeque<PendingListener> listeners = new ArrayDeque<>();

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void setException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = failure;
        }
        flushListeners();
    }

    /** Completes with value unless already complete; true if this call completed it. */
    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flushListeners();
        return true;
    }

    /** Cancels unless already complete; true if this call cancelled it. */
    public boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushListeners();
        return true;
    }

    /** Complete, not cancelled and without an exception. */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** Blocks until complete. */
    public void awaitComplete() throws InterruptedException {
        synchronized (lock) {
            while (!complete) {
                lock.wait();
            }
        }
    }

    /**
     * Tells listener the result on executor once this task succeeds (TaskRunnable kind 27), at once
     * if it already has; a task that fails or is cancelled does not tell it.
     */
    public TaskResult addOnSuccessListener(Executor executor, SuccessListener listener) {
        synchronized (lock) {
            listeners.add(new PendingListener(executor, new ListenerDispatcher(listener)));
        }
        flushListeners();
        return this;
    }

    /**
     * Once complete: wakes the waiters and hands every pending listener to its executor, success
     * listeners only when the task succeeded. Does nothing while incomplete.
     */
    void flushListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
            lock.notifyAll();
        }
        while (true) {
            PendingListener pending;
            synchronized (lock) {
                pending = listeners.poll();
            }
            if (pending == null) {
                return;
            }
            if (isSuccessful()) {
                pending.executor.execute(new TaskRunnable(this, pending.dispatcher, (byte) 27));
            }
        }
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** A success listener and the executor it is told on. */
    private static final class PendingListener {
        final Executor executor;
        final ListenerDispatcher dispatcher;

        PendingListener(Executor executor, ListenerDispatcher dispatcher) {
            this.executor = executor;
            this.dispatcher = dispatcher;
        }
    }
}
