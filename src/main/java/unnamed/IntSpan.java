package unnamed;

/** The name Ranges.until gives an {@link IntRange}. */
public final class IntSpan extends IntRange {
    public IntSpan(int first, int last) {
        super(first, last);
    }
}
