package unnamed;

/**
 * A float animation from an initial to a target value over a duration with an easing
 * (Compose's TargetBasedAnimation of a tween): the value and whether it is done at a play time.
 */
public final class TargetAnimation {
    public final Object initialValue;
    public final Object targetValue;
    public final long durationNanos;
    public final EasingCurve easing;

    public TargetAnimation(float initialValue, float targetValue, long durationNanos, EasingCurve easing) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.durationNanos = durationNanos;
        this.easing = easing;
    }

    public Object getValueFromNanos(long playTimeNanos) {
        float from = ((Number) initialValue).floatValue();
        float to = ((Number) targetValue).floatValue();
        float fraction = durationNanos <= 0 ? 1.0f : Math.max(0.0f, Math.min(1.0f, playTimeNanos / (float) durationNanos));
        return from + (to - from) * easing.transform(fraction);
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }
}
