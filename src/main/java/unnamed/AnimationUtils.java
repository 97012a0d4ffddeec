package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Animation helpers: the duration scale of a coroutine and copying a frame into a state. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** The context's duration scale, 1 when it sets none. */
    public static float durationScale(CoroutineContext context) {
        DurationScaleElement element = context.get(DurationScaleElement.KEY);
        return element != null ? element.scaleFactor : 1.0f;
    }

    /** The state takes the frame's value, velocity and running flag. */
    public static void updateState(ScrollEvent event, AnimationStateHolder state) {
        state.valueState.setValue(event.value.getValue());
        state.velocityVector = event.velocityVector;
        state.isRunning = Boolean.TRUE.equals(event.isRunning.getValue());
    }
}
