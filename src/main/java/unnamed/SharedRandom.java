package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** The process-wide default random source: each thread draws from its own ThreadLocalRandom. */
public final class SharedRandom {
    public static final RandomSource source = new RandomSource() {
        @Override
        public java.util.Random random() {
            return ThreadLocalRandom.current();
        }
    };

    private SharedRandom() {
    }
}
