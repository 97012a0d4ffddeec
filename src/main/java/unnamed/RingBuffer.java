package unnamed;

/** A ring buffer of a fixed capacity, as ValueSources makes two of 4096; nothing reads or writes one yet. */
public final class RingBuffer {
    public final int capacity;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
    }

    /** Throws IllegalArgumentException for a capacity below 1. */
    public static void checkCapacity(int capacity) {
        if (capacity < 1) {
            throw new IllegalArgumentException("capacity must be positive: " + capacity);
        }
    }
}
