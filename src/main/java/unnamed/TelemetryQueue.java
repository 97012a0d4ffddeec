package unnamed;

import java.util.ArrayList;

/** The telemetry events waiting to be sent, oldest first; guarded by this object's lock. */
public final class TelemetryQueue {
    /** At most this many events wait; older ones are dropped first. */
    public static final int CAPACITY = 500;

    public final ArrayList<TelemetryEvent> items = new ArrayList<>();

    public synchronized void add(TelemetryEvent event) {
        items.add(event);
        while (items.size() > CAPACITY) {
            items.remove(0);
        }
    }

    public synchronized ArrayList<TelemetryEvent> snapshot() {
        return new ArrayList<>(items);
    }

    /** Removes the given events (those just sent) and keeps any queued since. */
    public synchronized void removeAll(java.util.List<TelemetryEvent> sent) {
        items.removeAll(sent);
    }

    public synchronized void clear() {
        items.clear();
    }

    public synchronized int size() {
        return items.size();
    }
}
