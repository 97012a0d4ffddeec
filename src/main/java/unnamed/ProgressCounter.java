package unnamed;

/** Bytes of catalogue files read so far during one load (CacheBackedStore.reportRead adds to it). */
public class ProgressCounter {
    public long value;

    public ProgressCounter() {
    }

    public ProgressCounter(long value) {
        this.value = value;
    }

    /** Back to zero. */
    public void reset() {
        value = 0L;
    }
}
