package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** An observable value (CameraX's LiveData of camera state): the latest value and who hears changes. */
public final class LiveValue {
    private volatile Object current;
    private final CopyOnWriteArrayList<CameraStateObserver> observers = new CopyOnWriteArrayList<>();

    public LiveValue(Object initial) {
        this.current = initial;
    }

    public Object value() {
        return current;
    }

    /** Sets the value; observers hear it only when it differs from the previous one. */
    public void set(Object value) {
        Object old = current;
        current = value;
        if (old == null ? value != null : !old.equals(value)) {
            for (CameraStateObserver observer : observers) {
                observer.onChanged(value);
            }
        }
    }

    /** Adds the observer, which hears the current value at once. */
    public void observe(CameraStateObserver observer) {
        observers.addIfAbsent(observer);
        Object value = current;
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(CameraStateObserver observer) {
        observers.remove(observer);
    }
}
