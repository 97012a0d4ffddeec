package unnamed;

import kotlin.random.Random;

/**
 * A Kotlin Random backed by a java.util.Random that random() hands out (the platform random of
 * the Kotlin stdlib): bits come from that generator.
 */
public abstract class RandomSource extends Random {
    public abstract java.util.Random random();

    @Override
    public int nextBits(int bitCount) {
        // The top bitCount bits of a uniform int; 0 bits gives 0.
        return bitCount <= 0 ? 0 : random().nextInt() >>> (32 - bitCount);
    }

    @Override
    public int nextInt() {
        return random().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return random().nextInt(until);
    }

    @Override
    public long nextLong() {
        return random().nextLong();
    }

    @Override
    public double nextDouble() {
        return random().nextDouble();
    }
}
