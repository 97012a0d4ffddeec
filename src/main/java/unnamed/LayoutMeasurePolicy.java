package unnamed;

import java.util.List;

/** How a layout measures its children and places them (a MeasurePolicy). */
public interface LayoutMeasurePolicy extends MeasurePolicy {
    MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints);
}
