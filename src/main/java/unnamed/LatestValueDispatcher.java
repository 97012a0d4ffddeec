/*
 * Delivers the newest value of an AtomicReference to an observer on an executor and merges bursts
 * of updates. dispatch records a version and schedules at most one run at a time. run reads the
 * reference, reports the value only if it differs from the last one reported (a FailedValue goes
 * to onError), and loops while a newer version arrived during the callback.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {

    public final AtomicReference source;
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public final ValueObserver callback;
    public static final Object unsetSentinel = new Object();
    /**
     * A private sentinel makes the first value differ from the last one reported, even when that
     * value is null.
     */
    public Object lastValue = unsetSentinel;
    public int lastVersion = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(AtomicReference source,
                                 Executor executor, ValueObserver callback) {
        this.source = source;
        this.executor = executor;
        this.callback = callback;
    }

    public final void dispatch(int version) {
        synchronized (this) {
            if (!active.get()) return;
            // Stale or repeated versions are dropped; dispatch(3) after dispatch(5) does nothing.
            if (version <= lastVersion) return;
            lastVersion = version;
            // When a run is already scheduled, only the version is raised; that run's loop picks
            // it up.
            if (scheduled) return;
            scheduled = true;
        }
        try {
            executor.execute(this);
        } catch (Throwable t) {
            // If the executor throws, the flag is cleared so a later dispatch can schedule again.
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int runVersion;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            runVersion = lastVersion;
        }
        while (true) {
            // lastValue is used outside the lock because only one run is scheduled at a time.
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                if (value instanceof FailedValue) {
                    callback.onError(((FailedValue) value).error);
                } else {
                    callback.onValue(value);
                }
            }
            synchronized (this) {
                // Stops when no newer version arrived during the callback, or when the dispatcher
                // is no longer active.
                if (runVersion == lastVersion || !active.get()) {
                    scheduled = false;
                    return;
                }
                value = source.get();
                runVersion = lastVersion;
            }
        }
    }
}
