package unnamed;

/**
 * The app's panel modifier: a rounded background behind a box. Bit 2 of mask leaves the corner
 * radius at its default (12dp), bit 4 the colour (the panel colour).
 */
public final class nf5 {
    public static final float RADIUS = 12.0f;

    private nf5() {
    }

    /** Modifier.alpha: the box and its content drawn at alpha opacity. */
    public static ModifierChain b(UiModifier modifier, float alpha) {
        return Alpha.alpha(modifier, alpha);
    }

    /**
     * The app's panel behind a row: the panel colour at the default radius (h with both defaults);
     * bordered adds the outline colour around it. mask bit 1 leaves bordered at false.
     */
    public static ModifierChain e(UiModifier modifier, boolean bordered, int mask) {
        ModifierChain panel = h(RADIUS, 6, 0L, modifier);
        if ((mask & 2) == 0 && bordered) {
            return Borders.border(panel, 1.0F, ParticleKind.OUTLINE, RoundedShapes.rounded(RADIUS));
        }
        return panel;
    }

    public static ModifierChain h(float radiusDp, int mask, long color, UiModifier modifier) {
        float radius = (mask & 2) != 0 ? RADIUS : radiusDp;
        long fill = (mask & 4) != 0 ? ParticleKind.PANEL : color;
        return Backgrounds.background(modifier, fill, RoundedShapes.rounded(radius));
    }

    /**
     * animateContentSize: the box takes its content's new size; the stand-in takes it at once,
     * without the animation.
     */
    public static ModifierChain i(UiModifier modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : modifier.then(EmptyModifier.INSTANCE);
    }

    /**
     * The app's clickable: a tap runs onClick while enabled; label describes the action. mask bit
     * 0 leaves enabled at true, bit 1 the role at none, bit 2 the label at none.
     */
    public static ModifierChain c(UiModifier modifier, boolean enabled, Object role, String label, kotlin.jvm.functions.Function0 onClick,
                                  Composer composer, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.then(new ClickableElement(on, (mask & 4) != 0 ? null : label, onClick));
    }
}
