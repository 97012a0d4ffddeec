package unnamed;

/** columnMeasurePolicy: a Column's policy, remembered while its arrangement and alignment stay the same. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy measurePolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        boolean changedArgs = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        if (changedArgs || policy == Composer.EMPTY) {
            policy = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (ColumnPolicy) policy;
    }

    public static ColumnPolicy columnMeasurePolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /** measurePolicy with the alignment held by its general name. */
    public static ColumnPolicy column(LineArrangement arrangement, Alignment2 alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, (AxisAlignment) alignment, composer, changed);
    }

    /** measurePolicy under the name the review screens call. */
    public static ColumnPolicy create(LineArrangement arrangement, Alignment2 alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, (AxisAlignment) alignment, composer, changed);
    }
}
