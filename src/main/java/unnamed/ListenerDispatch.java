package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs on the background executor when an {@link ObserverRegistry} gains its first listener
 * (mode 0) or loses its last one (mode 1). Mode 0 notifies every listener registered at that
 * moment on its own executor; mode 1 finds the map empty and so has no one left to tell, unless
 * listeners came back in the meantime, who are then notified as in mode 0.
 */
public final class ListenerDispatch implements Runnable {
    public final TripleHolder owner;
    public final byte mode;

    public ListenerDispatch(TripleHolder owner, byte mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        HashMap listeners = (HashMap) owner.backing;
        ArrayList<Map.Entry> snapshot;
        synchronized (listeners) {
            if (mode != 0 && listeners.isEmpty()) {
                return;
            }
            snapshot = new ArrayList<>(listeners.entrySet());
        }
        for (Map.Entry entry : snapshot) {
            ((Executor) entry.getValue()).execute(new NotifyTask(owner, (ListenerTask) entry.getKey(), (byte) 21));
        }
    }
}
