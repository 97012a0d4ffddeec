package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An observable value (CameraX's LiveData of camera state): the latest value and who hears changes.
 * It is also a composition state (the screens' name for one): a read in composition subscribes the
 * reader, a change recomposes it.
 */
public class LiveValue extends MutableValue {
    private volatile Object current;
    private final CopyOnWriteArrayList<CameraStateObserver> observers = new CopyOnWriteArrayList<>();

    public LiveValue(Object initial) {
        super(initial);
        this.current = initial;
    }

    public Object value() {
        return current;
    }

    /** Sets the value; observers hear it only when it differs from the previous one. */
    public void set(Object value) {
        Object old = current;
        current = value;
        super.setValue(value);
        if (old == null ? value != null : !old.equals(value)) {
            for (CameraStateObserver observer : observers) {
                observer.onChanged(value);
            }
        }
    }

    /** A write from composition code: the same as set. */
    @Override
    public void setValue(Object value) {
        set(value);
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
