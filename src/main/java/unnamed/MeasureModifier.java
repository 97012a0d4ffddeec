package unnamed;

/** A modifier node that measures the rest of the chain itself (a LayoutModifierNode). */
public interface MeasureModifier {
    MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints);

    /*
     * Intrinsic sizes of the chain from this node in: unless a node answers itself, it is measured
     * with the asked side bounded by the given size and the rest of the chain standing in as a box
     * of that rest's own intrinsic size (Compose's NodeMeasuringIntrinsics).
     */

    default int minIntrinsicWidth(MeasureEnv scope, Measurable measurable, int height) {
        return measure(scope, new IntrinsicProbe(measurable, false, true), Constraints.of(0, Constraints.INFINITY, 0, height)).width;
    }

    default int maxIntrinsicWidth(MeasureEnv scope, Measurable measurable, int height) {
        return measure(scope, new IntrinsicProbe(measurable, true, true), Constraints.of(0, Constraints.INFINITY, 0, height)).width;
    }

    default int minIntrinsicHeight(MeasureEnv scope, Measurable measurable, int width) {
        return measure(scope, new IntrinsicProbe(measurable, false, false), Constraints.of(0, width, 0, Constraints.INFINITY)).height;
    }

    default int maxIntrinsicHeight(MeasureEnv scope, Measurable measurable, int width) {
        return measure(scope, new IntrinsicProbe(measurable, true, false), Constraints.of(0, width, 0, Constraints.INFINITY)).height;
    }
}
