package unnamed;

/** A mutable int box shared between threads (kotlinx.atomicfu's AtomicInt as the copies use it). */
public final class IntHolder {
    public volatile int value;
}
