package unnamed;

/**
 * A small deterministic generator (SplitMix64) whose whole state is the public field state, so a
 * caller can seed it by assignment and replay the same sequence.
 */
public final class SeededRandom {
    public long state;

    /** The next 64 uniform bits; advances state by the golden-ratio increment. */
    public long nextLong() {
        long z = (state += 0x9E3779B97F4A7C15L);
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }
}
