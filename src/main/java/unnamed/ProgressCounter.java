package unnamed;

/** Bytes of catalogue files read so far during one load (CacheBackedStore.reportRead adds to it). */
public class ProgressCounter {
    public long value;
}
