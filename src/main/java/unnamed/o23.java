package unnamed;

/** Row's measure policy under its minified name (see RowMeasurePolicy). */
public class o23 extends RowMeasurePolicy {
    public o23(LineArrangement arrangement, AxisAlignment alignment) {
        super(true, arrangement, alignment);
    }
}
