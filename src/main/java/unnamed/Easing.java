package unnamed;

/** Easing functions of the overlay effects. */
public final class Easing {
    private Easing() {
    }

    /** Cubic ease-out: fast at first, settling at 1 (0 gives 0, 1 gives 1). */
    public static double easeOut(double t) {
        double inverse = 1.0 - Math.max(0.0, Math.min(1.0, t));
        return 1.0 - inverse * inverse * inverse;
    }
}
