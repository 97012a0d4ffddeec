package unnamed;

/** Integer range builders. */
public final class Ranges {
    private Ranges() {
    }

    /** start until end: the ints from start up to end - 1 (empty when end <= start). */
    public static IntSpan until(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return new IntSpan(1, 0);
        }
        return new IntSpan(start, end - 1);
    }
}
