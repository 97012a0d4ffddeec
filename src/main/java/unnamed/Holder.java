package unnamed;

/**
 * A mutable slot holding one value.
 */
public class Holder {
    public Object value;
    /** A second slot that threads may set and clear atomically. */
    public final java.util.concurrent.atomic.AtomicReference<Object> ref = new java.util.concurrent.atomic.AtomicReference<>();
}
