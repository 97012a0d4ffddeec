package unnamed;

/**
 * The app's panel modifier: a rounded background behind a box. Bit 2 of mask leaves the corner
 * radius at its default (12dp), bit 4 the colour (the panel colour).
 */
public final class nf5 {
    public static final float RADIUS = 12.0f;

    private nf5() {
    }

    public static ModifierChain h(float radiusDp, int mask, long color, UiModifier modifier) {
        float radius = (mask & 2) != 0 ? RADIUS : radiusDp;
        long fill = (mask & 4) != 0 ? ParticleKind.PANEL : color;
        return Backgrounds.background(modifier, fill, RoundedShapes.rounded(radius));
    }
}
