package unnamed;

/** An easing (Compose's Easing): maps the linear fraction of an animation's time to its progress. */
public interface EasingCurve {
    float transform(float fraction);
}
