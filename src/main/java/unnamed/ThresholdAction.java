package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Reads the action at call time, so the latest value runs.
 */
public final class ThresholdAction implements Function0 {
    public final LiveValue action;
    public final ew2 state;
    public final float threshold;

    public ThresholdAction(ew2 floatState, float threshold, LiveValue liveValue) {
        this.state = floatState;
        this.threshold = threshold;
        this.action = liveValue;
    }

    @Override
    public final Object a() {
        // Strictly greater: a value equal to the threshold does nothing.
        if (this.state.T > this.threshold) {
            ((Function0) this.action.getValue()).a();
        }
        return Unit.INSTANCE;
    }
}
