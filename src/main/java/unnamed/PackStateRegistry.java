package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The observers of asset pack state updates (TaskRunnable kinds 13 and 15 notify them). */
public final class PackStateRegistry {
    public final Set<PackStateObserver> listeners = new HashSet<>();

    public synchronized void register(PackStateObserver observer) {
        listeners.add(observer);
    }

    public synchronized void unregister(PackStateObserver observer) {
        listeners.remove(observer);
    }
}
