package unnamed;

/** rowMeasurePolicy: a Row's policy, remembered while its arrangement and alignment stay the same. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy measurePolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        boolean changedArgs = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        if (changedArgs || policy == Composer.EMPTY) {
            policy = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (RowPolicy) policy;
    }

    public static RowPolicy rowMeasurePolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /** measurePolicy under the name the scan screen calls. */
    public static RowPolicy row(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /** measurePolicy under the name LayoutUtils calls. */
    public static RowPolicy rowPolicy(LineArrangement arrangement, Alignment2 alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, (AxisAlignment) alignment, composer, changed);
    }

    /** measurePolicy under the name the review screens call. */
    public static RowPolicy create(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
