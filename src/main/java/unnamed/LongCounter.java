package unnamed;

/** The catalogue store's name for the bytes-read counter. */
public class LongCounter extends ProgressCounter {
    public LongCounter() {
    }

    public LongCounter(long value) {
        super(value);
    }
}
