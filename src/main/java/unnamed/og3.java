package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state objects each channel's block read on its last run; registered for every state change
 * from construction until f, it sends the changed state to each channel whose block read it.
 */
public final class og3 implements nc0 {
    private final HashMap<b60, Set<Object>> reads = new HashMap<>();
    private final Function1<Object, Object> onChange = this::changed;
    private boolean disposed;

    public og3() {
        StateCell.registerChangeObserver(onChange);
    }

    /** Starts a new read set for channel (its block runs again); the states read are added with read. */
    synchronized Set<Object> track(b60 channel) {
        HashSet<Object> read = new HashSet<>();
        if (!disposed) {
            reads.put(channel, read);
        }
        return read;
    }

    synchronized void read(Set<Object> set, Object state) {
        set.add(state);
    }

    private Object changed(Object state) {
        ArrayList<b60> notify = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<b60, Set<Object>> entry : reads.entrySet()) {
                if (entry.getValue().contains(state)) {
                    notify.add(entry.getKey());
                }
            }
        }
        // Sent outside the lock; a full channel already holds a notice, which is enough.
        for (b60 channel : notify) {
            channel.offer(state);
        }
        return Unit.INSTANCE;
    }

    @Override
    public synchronized void l(b60 channel) {
        reads.remove(channel);
    }

    @Override
    public void f() {
        StateCell.unregisterChangeObserver(onChange);
        synchronized (this) {
            disposed = true;
            reads.clear();
        }
    }
}
