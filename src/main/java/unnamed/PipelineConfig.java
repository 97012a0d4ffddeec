package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A lifecycle registry: its owner moves it through the states and every observer hears the
 * events in order; an observer added late is first brought up to the current state. holder keeps
 * the coroutine scope tied to this lifecycle (ScopeUtils.getOrCreateScope).
 */
public final class PipelineConfig {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public final LifecycleOwner owner;
    public final TypedHolder holder = new TypedHolder(new AtomicReference<>(), (byte) 0);
    public int state = INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private final ArrayList<Integer> observerStates = new ArrayList<>();

    public PipelineConfig(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        observerStates.add(INITIALIZED);
        sync();
    }

    public final void removeObserver(LifecycleObserver observer) {
        int index = observers.indexOf(observer);
        if (index >= 0) {
            observers.remove(index);
            observerStates.remove(index);
        }
    }

    /** Moves the lifecycle to the given state, one event at a time. */
    public final void moveTo(int target) {
        state = target;
        sync();
    }

    private void sync() {
        // An observer may add or remove observers (itself too) while it hears an event.
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            int index;
            while ((index = observers.indexOf(observer)) >= 0 && observerStates.get(index) != state) {
                int at = observerStates.get(index);
                int next = state == DESTROYED ? at - 1 : (at < state ? at + 1 : at - 1);
                dispatch(observer, at, next);
                index = observers.indexOf(observer);
                if (index >= 0) {
                    observerStates.set(index, next);
                }
            }
        }
        if (state == DESTROYED) {
            observers.clear();
            observerStates.clear();
        }
    }

    private void dispatch(LifecycleObserver observer, int from, int to) {
        if (to > from) {
            if (to == CREATED) {
                observer.onCreate(owner);
            } else if (to == STARTED) {
                observer.onStart(owner);
            } else if (to == RESUMED) {
                observer.onResume(owner);
            }
        } else if (from == RESUMED) {
            observer.onPause(owner);
        } else if (from == STARTED) {
            observer.onStop(owner);
        } else if (from == CREATED) {
            observer.onDestroy(owner);
        }
    }
}
