package unnamed;

/** columnMeasurePolicy: a Column's policy for its vertical arrangement and horizontal alignment. */
public final class RowColumn {
    private RowColumn() {
    }

    public static LinearMeasurePolicy measurePolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return new LinearMeasurePolicy(arrangement, alignment);
    }
}
