package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Callbacks run each time a scroll moves (a scroll observer's listener list). */
public class ViewRequest {
    public final CopyOnWriteArrayList<Runnable> callbacks = new CopyOnWriteArrayList<>();

    public void add(Runnable callback) {
        callbacks.add(callback);
    }

    public void remove(Runnable callback) {
        callbacks.remove(callback);
    }

    /** Runs every registered callback. */
    public void dispatch() {
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
