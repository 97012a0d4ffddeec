package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

/**
 * An observable value (a snapshot state): a read inside a restart scope subscribes that scope, and
 * a write of a different value invalidates every subscribed scope so it recomposes. Other
 * listeners (flows of the state) are told of every change.
 */
public class StateCell {
    private volatile Object value;
    final HashSet<RestartScope> readers = new HashSet<>();
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    /** When true, a write counts as a change only if the new value is not the same object. */
    public final boolean referential;

    public StateCell(Object initial) {
        this(initial, false);
    }

    public StateCell(Object initial, boolean referential) {
        this.value = initial;
        this.referential = referential;
    }

    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            composer.recordRead(this);
        }
        return value;
    }

    /** The value without subscribing the running scope. */
    public Object peek() {
        return value;
    }

    public void setValue(Object next) {
        Object old = value;
        if (referential ? old == next : Objects.equals(old, next)) {
            return;
        }
        value = next;
        ArrayList<RestartScope> toInvalidate;
        synchronized (this) {
            toInvalidate = new ArrayList<>(readers);
        }
        for (RestartScope scope : toInvalidate) {
            scope.invalidate();
        }
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
