package unnamed;

/** The surface a control floating over the camera sits on: the panel color in shape, edged with the border color. */
public final class Surfaces {
    private Surfaces() {
    }

    public static ModifierChain surface(UiModifier modifier, UiShape shape, SurfaceStyle style, Composer composer, int changed) {
        return Backgrounds.background(Borders.border(modifier, 1f, ParticleKind.BORDER, shape), ParticleKind.PANEL, shape);
    }

    /** A card's background: the same panel surface in shape; style null keeps the default. */
    public static ModifierChain cardBackground(UiModifier modifier, UiShape shape, SurfaceStyle style, Composer composer, int changed) {
        return surface(modifier, shape, style, composer, changed);
    }
}
