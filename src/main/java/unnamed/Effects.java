package unnamed;

/** Layout helpers under the holder name the scan screen uses. */
public final class Effects {
    private Effects() {
    }

    /** Box's measure policy (rememberBoxMeasurePolicy): children stacked, placed by alignment. */
    public static LayoutMeasurePolicy measurePolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
