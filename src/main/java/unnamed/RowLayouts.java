/*
 * Hands out Row and Column measure policies. Each call builds a fresh candidate, but returns the
 * composer's remembered policy unless the arrangement or the alignment changed or nothing has been
 * remembered yet.
 */
package unnamed;

/** Row's and Column's measure policies, remembered while their arrangement and alignment stay the same. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static o23 rowMeasurePolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return (o23) remembered(composer, new o23(arrangement, alignment));
    }

    public static x90 columnMeasurePolicy(LineArrangement arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return (x90) remembered(composer, new x90(arrangement, alignment));
    }

    private static RowMeasurePolicy remembered(Composer composer, RowMeasurePolicy made) {
        // The non-short-circuit | makes composer.changed run for both values on every call, so
        // both slots are recorded each time.
        boolean changedArgs = composer.changed(made.arrangement) | composer.changed(made.crossAlignment);
        Object policy = composer.rememberedValue();
        // On first composition the remembered slot holds Composer.EMPTY, so the new policy is
        // stored even though neither argument changed.
        if (changedArgs || policy == Composer.EMPTY) {
            policy = made;
            composer.updateRememberedValue(policy);
        }
        return (RowMeasurePolicy) policy;
    }
}
