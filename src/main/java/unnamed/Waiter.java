package unnamed;

import java.util.ArrayList;

/** Callers waiting for a frame or a step: pending holds their DeferredValues, guarded by lock. */
public final class Waiter {
    public final Object lock = new Object();
    public final ArrayList<Object> pending = new ArrayList<>();
}
