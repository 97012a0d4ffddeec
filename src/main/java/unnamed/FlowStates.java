package unnamed;

import kotlinx.coroutines.flow.Flow;

/** collectAsState under the holder name the vibration page calls (see wp5). */
public final class FlowStates {
    private FlowStates() {
    }

    public static ObservedState collectAsState(Flow<?> flow, Composer composer) {
        return wp5.a(flow, composer);
    }

    /** collectAsState under the name LayoutUtils calls: a state the composable can also set. */
    public static MutableValue collect(Flow<?> flow, Composer composer) {
        return (MutableValue) wp5.a(flow, composer);
    }
}
