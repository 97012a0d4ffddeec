package unnamed;

import java.util.List;

/** How a layout measures its children and places them (a MeasurePolicy). */
public interface LayoutMeasurePolicy {
    MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints);
}
