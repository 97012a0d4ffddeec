package unnamed;

/** rowMeasurePolicy: a Row's policy for its arrangement and vertical alignment. */
public final class Rows {
    private Rows() {
    }

    public static RowPolicy rowMeasurePolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
