package unnamed;

/** Column's measure policy factory under its minified holder (see RowLayouts). */
public final class w90 {
    private w90() {
    }

    /** columnMeasurePolicy(arrangement, horizontal alignment). */
    public static x90 a(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return RowLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
