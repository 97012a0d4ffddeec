package unnamed;

/** A Row's measure policy as the screens that remember it hold it (see RowMeasurePolicy). */
public final class RowPolicy extends o23 {
    public RowPolicy(LineArrangement arrangement, AxisAlignment alignment) {
        super(arrangement, alignment);
    }
}
