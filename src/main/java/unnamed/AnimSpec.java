package unnamed;

/**
 * How a value animates from its start to its target over time (a finite AnimationSpec): either a
 * tween (a duration after a delay, along an easing) or a critically damped spring.
 */
public final class AnimSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;
    /** The spring's stiffness, or 0 for a tween. */
    public final float stiffness;

    private AnimSpec(int durationMillis, int delayMillis, EasingCurve easing, float stiffness) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.stiffness = stiffness;
    }

    public static AnimSpec tween(int durationMillis, int delayMillis, EasingCurve easing) {
        return new AnimSpec(durationMillis, delayMillis, easing, 0f);
    }

    public static AnimSpec spring(float stiffness) {
        return new AnimSpec(0, 0, null, stiffness);
    }

    /** The progress, 0 to 1, at playTimeMillis after the start. */
    public float fractionAt(long playTimeMillis) {
        long t = playTimeMillis - delayMillis;
        if (t <= 0L) {
            return 0f;
        }
        if (stiffness > 0f) {
            // x(t) = 1 - (1 + wt) e^(-wt) for a unit mass at damping ratio 1, w = sqrt(stiffness).
            double wt = Math.sqrt(stiffness) * t / 1000.0;
            return t >= getTotalMillis() ? 1f : (float) (1.0 - (1.0 + wt) * Math.exp(-wt));
        }
        if (durationMillis <= 0 || t >= durationMillis) {
            return 1f;
        }
        return easing.transform(t / (float) durationMillis);
    }

    /** The play time at which the animation is done (a spring: within 1% of its target). */
    public long getTotalMillis() {
        if (stiffness > 0f) {
            // (1 + wt) e^(-wt) falls below 0.01 at wt = 6.64.
            return delayMillis + (long) Math.ceil(6.64 / Math.sqrt(stiffness) * 1000.0);
        }
        return delayMillis + durationMillis;
    }
}
