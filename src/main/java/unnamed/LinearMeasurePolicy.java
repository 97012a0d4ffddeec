package unnamed;

/** A Column's measure policy (children top to bottom by the arrangement, aligned across by the alignment). */
public final class LinearMeasurePolicy extends RowMeasurePolicy {
    public LinearMeasurePolicy(LineArrangement arrangement, AxisAlignment alignment) {
        super(false, arrangement, alignment);
    }
}
