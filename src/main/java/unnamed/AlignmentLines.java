package unnamed;

/** The text alignment lines under the holder name the scan screen reads them by. */
public final class AlignmentLines {
    public static final HorizontalLine FIRST_BASELINE = BaselineLine.FIRST;
    public static final HorizontalLine LAST_BASELINE = BaselineLine.LAST;

    private AlignmentLines() {
    }
}
