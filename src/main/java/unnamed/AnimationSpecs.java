package unnamed;

/** The animation defaults: the spring enter/exit transitions use, and the standard easing. */
public final class AnimationSpecs {
    /** Spring.StiffnessMediumLow. */
    public static final float STIFFNESS_MEDIUM_LOW = 400f;
    public static final EasingCurve DEFAULT_EASING = Easings.STANDARD;

    private AnimationSpecs() {
    }

    /** spring(stiffness = MediumLow) with no bounce, what fades and slides animate with by default. */
    public static AnimSpec defaultSpec() {
        return AnimSpec.spring(STIFFNESS_MEDIUM_LOW);
    }
}
