package unnamed;

/** A Column's measure policy as the screens that remember it hold it (see RowMeasurePolicy). */
public final class ColumnPolicy extends x90 {
    public ColumnPolicy(LineArrangement arrangement, AxisAlignment alignment) {
        super(arrangement, alignment);
    }
}
