package unnamed;

/** Easing curves (Compose's FastOutSlowInEasing and friends) as cubic Béziers from (0, 0) to (1, 1). */
public final class Easings {
    /** Material's standard curve: quick start, gentle stop (FastOutSlowInEasing). */
    public static final EasingCurve STANDARD = cubic(0.4f, 0.0f, 0.2f, 1.0f);
    public static final EasingCurve LINEAR = fraction -> fraction;

    private Easings() {
    }

    /** The curve through the control points (a, b) and (c, d). */
    public static EasingCurve cubic(float a, float b, float c, float d) {
        return fraction -> {
            if (fraction <= 0f) {
                return 0f;
            }
            if (fraction >= 1f) {
                return 1f;
            }
            // x(t) rises monotonically for control x in [0, 1]: find t by bisection, then y(t).
            float lo = 0f;
            float hi = 1f;
            for (int i = 0; i < 24; i++) {
                float mid = (lo + hi) / 2f;
                if (bezier(mid, a, c) < fraction) {
                    lo = mid;
                } else {
                    hi = mid;
                }
            }
            return bezier((lo + hi) / 2f, b, d);
        };
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
