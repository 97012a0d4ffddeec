package unnamed;

/** A boolean box shared between threads, held as 0 or 1 (kotlinx.atomicfu's AtomicBoolean). */
public final class BoolHolder {
    public volatile int value;
}
