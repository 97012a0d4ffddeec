package unnamed;

/** Box's measure policy (rememberBoxMeasurePolicy) under the holder name the scan-flash ring calls (see mq). */
public final class IntrinsicPolicy {
    private IntrinsicPolicy() {
    }

    public static t52 boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return mq.c(alignment, propagateMinConstraints);
    }
}
