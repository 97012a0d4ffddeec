package unnamed;

/** Row's measure policy factory under its minified holder (see RowLayouts). */
public final class m23 {
    private m23() {
    }

    /** rowMeasurePolicy(arrangement, vertical alignment). */
    public static o23 a(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
