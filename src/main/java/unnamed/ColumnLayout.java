package unnamed;

/** Column's measure policy under the holder name the export screen uses (see ColumnPolicies). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy columnPolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
