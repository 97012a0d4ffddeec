package unnamed;

/**
 * A value kept per thread (Compose's SnapshotThreadLocal): get gives this thread's value, null
 * until put sets one. The byte is the kind the callers make it with (7).
 */
public final class ContextSlot extends ThreadLocal<Object> {
    public ContextSlot(byte kind) {
    }

    public void put(Object value) {
        set(value);
    }
}
