package unnamed;

import java.util.List;

/** How a layout measures its children and places them (a MeasurePolicy). */
public interface LayoutMeasurePolicy extends MeasurePolicy {
    MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints);

    /*
     * Intrinsic sizes of the layout: unless the policy answers itself, it is measured with the
     * asked side bounded by the given size and each child standing in as a box of its own
     * intrinsic size (MeasurePolicy's default intrinsics in Compose).
     */

    default int minIntrinsicWidth(MeasureEnv scope, List<? extends Measurable> children, int height) {
        return measure(scope, IntrinsicProbe.wrap(children, false, true), Constraints.of(0, Constraints.INFINITY, 0, height)).width;
    }

    default int maxIntrinsicWidth(MeasureEnv scope, List<? extends Measurable> children, int height) {
        return measure(scope, IntrinsicProbe.wrap(children, true, true), Constraints.of(0, Constraints.INFINITY, 0, height)).width;
    }

    default int minIntrinsicHeight(MeasureEnv scope, List<? extends Measurable> children, int width) {
        return measure(scope, IntrinsicProbe.wrap(children, false, false), Constraints.of(0, width, 0, Constraints.INFINITY)).height;
    }

    default int maxIntrinsicHeight(MeasureEnv scope, List<? extends Measurable> children, int width) {
        return measure(scope, IntrinsicProbe.wrap(children, true, false), Constraints.of(0, width, 0, Constraints.INFINITY)).height;
    }
}
