package unnamed;

/**
 * Kind 0: the arrival times of the latest frames, in milliseconds, in a ring of 256. Readers and
 * writers synchronize on this object; the newest time sits just before head.
 */
public final class StateLock {
    public static final int CAPACITY = 256;

    public final byte kind;
    public final Object times = new double[CAPACITY];
    public int head;
    public int count;

    public StateLock(byte kind) {
        this.kind = kind;
    }

    /** Records one time; call it holding this object's lock. */
    public void record(double millis) {
        double[] ring = (double[]) times;
        ring[head] = millis;
        head = (head + 1) % ring.length;
        if (count < ring.length) {
            count++;
        }
    }

    /** Forgets every time; call it holding this object's lock. */
    public void clear() {
        head = 0;
        count = 0;
    }
}
