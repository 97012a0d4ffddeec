package unnamed;

/** Row's measure policy under the holder name the export screen uses (see RowPolicies). */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowPolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return RowPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
