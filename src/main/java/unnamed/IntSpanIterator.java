package unnamed;

/** The name IntSpan's callers give an {@link IntIterator}. */
public final class IntSpanIterator extends IntStepIterator {
    public IntSpanIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
