package unnamed;

/**
 * A state object that records in which kinds of reads it was read (StateObjectImpl): kinds are
 * bit masks, 1 for composition; f(kind) tells whether such a read was recorded.
 */
public abstract class xj3 {
    private volatile int readKinds;

    public final boolean f(int kind) {
        return (readKinds & kind) != 0;
    }

    public final synchronized void recordReadIn(int kind) {
        readKinds |= kind;
    }
}
