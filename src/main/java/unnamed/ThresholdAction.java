/*
 * Callback that runs the Function0 currently held by a LiveValue when a shared float ref exceeds
 * the threshold.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ThresholdAction implements Function0 {
    public final LiveValue action;
    public final Ref.FloatRef state;
    public final float threshold;

    public ThresholdAction(Ref.FloatRef floatState, float threshold, LiveValue liveValue) {
        this.state = floatState;
        this.threshold = threshold;
        this.action = liveValue;
    }

    @Override
    public final Object invoke() {
        // The comparison is strict: with threshold 0.5, a value of 0.5 does nothing and 0.6 runs
        // the action. The action is read at call time.
        if (this.state.element > this.threshold) {
            ((Function0) this.action.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
