package unnamed;

/**
 * A mutable long, starting at the value given.
 */
public final class la3 {
    public long value;

    public la3(long value) {
        this.value = value;
    }

    /** The value before adding one. */
    public final synchronized long getAndIncrement() {
        return value++;
    }
}
