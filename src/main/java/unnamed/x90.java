package unnamed;

/** Column's measure policy under its minified name (see RowMeasurePolicy). */
public class x90 extends RowMeasurePolicy {
    public x90(LineArrangement arrangement, AxisAlignment alignment) {
        super(false, arrangement, alignment);
    }
}
